// Stand-in for the platform wrapper inside androidx.core.os.LocaleListCompat under a cleaner name.
package locales;

import android.os.LocaleList;

public final class LocaleListWrapper {

    public final LocaleList list;

    public LocaleListWrapper(LocaleList list) {
        this.list = list;
    }
}
