package app.view;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garlador.client.R;

/**
 * Controls the action bar of a screen whose layout toolbar was set as the support action bar.
 * Every call is ignored while the screen has no action bar.
 */
public final class ActionBarHelper {

    public final AppCompatActivity activity;

    public ActionBarHelper(AppCompatActivity activity) {
        this.activity = activity;
    }

    public ActionBar getActionBar() {
        return activity.getSupportActionBar();
    }

    public void setShowTitle(boolean show) {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) actionBar.setDisplayShowTitleEnabled(show);
    }

    public void setTitleEnabled(boolean enabled) {
        setShowTitle(enabled);
    }

    public void setTitleVisible(boolean visible) {
        setShowTitle(visible);
    }

    /** Shows or hides the back arrow. */
    public void setHomeEnabled(boolean enabled) {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void setHomeButtonEnabled(boolean enabled) {
        setHomeEnabled(enabled);
    }

    public void setTitle(int resId) {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) actionBar.setTitle(resId);
    }

    public void setTitle(CharSequence title) {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) actionBar.setTitle(title);
    }

    /**
     * Replaces the toolbar's menu with the menu resource menuId; 0 leaves it empty.
     */
    public void update(int menuId) {
        View view = activity.findViewById(R.id.toolbar);
        if (!(view instanceof Toolbar)) {
            activity.invalidateOptionsMenu();
            return;
        }
        Toolbar toolbar = (Toolbar) view;
        toolbar.getMenu().clear();
        if (menuId != 0) {
            toolbar.inflateMenu(menuId);
        }
    }
}
