package app.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.lang.ref.WeakReference;

/**
 * Activity base that popups, dialogs and sheets take as their host. It owns the helper that is
 * cancelled when the activity goes away for good, the context controller that is cleared on
 * destroy, and the listener that reports the first full draw.
 */
public abstract class HostActivity extends AppCompatActivity {

    /**
     * Holds the activity while it is created. Cleared on destroy by WindowLifecycleObserver.
     */
    public static final class ContextController {
        public Object listener;
    }

    /**
     * The activity last resumed, weakly, so popups started without an activity can find one.
     */
    public static WeakReference<HostActivity> current;

    public final ContextController controller = new ContextController();

    public final DecorDrawListener decorListener = new DecorDrawListener(this);

    /**
     * Cancelled on a final destroy, not on a configuration change, so work tied to it survives
     * rotation.
     */
    public CancellationSignal helper;

    public HostActivity() {
        getLifecycle().addObserver(new WindowLifecycleObserver(this, 0));
        getLifecycle().addObserver(new WindowLifecycleObserver(this, 1));
    }

    public final CancellationSignal getHelper() {
        if (helper == null) {
            helper = new CancellationSignal();
        }
        return helper;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        controller.listener = this;
        super.onCreate(savedInstanceState);
    }

    /**
     * The content is set by now, so watching the decor view for its first frame cannot disturb
     * window features requested in onCreate.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        decorListener.attach();
    }

    /** getSupportActionBar, wrapped; null while no toolbar is set as the action bar. */
    public Q3.g_2 F() {
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new Q3.g_2(actionBar);
    }

    /** setSupportActionBar */
    public void H(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    @Override
    public void onResume() {
        super.onResume();
        current = new WeakReference<>(this);
    }

    @Override
    public void onDestroy() {
        if (current != null && current.get() == this) {
            current = null;
        }
        super.onDestroy();
    }

    public static HostActivity getCurrentActivity() {
        HostActivity activity = current == null ? null : current.get();
        // A finishing activity can no longer host a popup.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return null;
        return activity;
    }

    /** Lets the content draw behind the status and navigation bars, both made transparent. */
    public void setupWindowInsets() {
        Window window = getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /** Transparent status bar over the content, with dark icons for the light toolbars. */
    public void setupStatusBar() {
        setupWindowInsets();
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
    }

    public void initWindow() {
        setupStatusBar();
    }

    public void initStatusBar() {
        setupStatusBar();
    }

    /** Dark navigation bar icons over the transparent navigation bar. */
    public void initNavigationBar() {
        Window window = getWindow();
        window.setNavigationBarColor(Color.TRANSPARENT);
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightNavigationBars(true);
    }

    /** Hides the system bars; they come back for a while on a swipe from the edge. */
    public void enableImmersive() {
        setupWindowInsets();
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.navigationBars());
    }

    /** The layout's toolbar (id toolbar, else the first Toolbar in it) becomes the action bar, when the layout has one. */
    public void setupToolbar() {
        View view = findViewById(com.garlador.client.R.id.toolbar);
        if (!(view instanceof Toolbar)) {
            view = firstToolbar(findViewById(android.R.id.content));
        }
        if (view instanceof Toolbar) {
            setSupportActionBar((Toolbar) view);
        }
    }

    private static View firstToolbar(View view) {
        if (view instanceof Toolbar) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = firstToolbar(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
