package splash;

import android.util.TypedValue;

import com.garlador.client.ui.SplashActivity;

import app.version.DelegateHolder;

/**
 * Splash theme handling from Android 12 (API 31) on. The system draws the splash screen itself
 * from the window attributes, so only the post-splash theme is applied to the activity; the
 * legacy DelegateHolder role also reads the splash background and icon attributes.
 */
public final class ThemeDelegate extends DelegateHolder {

    public ThemeDelegate(SplashActivity activity) {
        super(activity, 11);
    }

    @Override
    public void applyThemeAttrs() {
        applyOverlayTheme(((SplashActivity) this.target).getTheme(), new TypedValue());
    }
}
