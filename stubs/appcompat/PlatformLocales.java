// Stand-in for androidx.core.os.LocaleListCompat's platform-list helper under a cleaner name.
package appcompat;

import android.os.LocaleList;

public final class PlatformLocales {

    private PlatformLocales() {
    }

    public static LocaleList toLocaleList(Object localeList) {
        return (LocaleList) localeList;
    }
}
