// Stand-in for the per-app locale statics of androidx.appcompat.app.AppCompatDelegate under a
// cleaner name: the real delegate stores and applies the locales.
package appcompat;

import android.os.LocaleList;

import androidx.appcompat.app.AppCompatDelegate;

import locales.AppLocales;
import locales.LocaleListWrapper;

public final class LocaleDelegate {

    /** The locales last requested through setApplicationLocales (what the delegate holds below Android 13). */
    public static AppLocales requestedLocales = fromCompat();

    private LocaleDelegate() {
    }

    private static AppLocales fromCompat() {
        LocaleList list = (LocaleList) AppCompatDelegate.getApplicationLocales().unwrap();
        return list == null ? null : new AppLocales(new LocaleListWrapper(list));
    }

    public static void setApplicationLocales(AppLocales locales) {
        requestedLocales = locales;
        AppCompatDelegate.setApplicationLocales(locales.toCompat());
    }

    /** The platform's application locales (a LocaleList), or null when unset. */
    public static Object getPlatformLocales() {
        return AppCompatDelegate.getApplicationLocales().unwrap();
    }
}
