// Stand-in for androidx.core.os.LocaleListCompat under a cleaner name: the app's locale list.
package locales;

import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

import java.util.Locale;

public final class AppLocales {

    public static final AppLocales EMPTY = new AppLocales(new LocaleListWrapper(LocaleList.getEmptyLocaleList()));

    public final LocaleListWrapper wrapper;

    public AppLocales(LocaleListWrapper wrapper) {
        this.wrapper = wrapper;
    }

    /** LocaleListCompat.forLanguageTags */
    public static AppLocales forTags(String tags) {
        return new AppLocales(new LocaleListWrapper(LocaleList.forLanguageTags(tags)));
    }

    public Locale get(int index) {
        return wrapper.list.get(index);
    }

    public LocaleListCompat toCompat() {
        return LocaleListCompat.wrap(wrapper.list);
    }
}
