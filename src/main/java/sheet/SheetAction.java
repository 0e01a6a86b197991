package sheet;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * DataStore update function. Kind 3 stores the int value under key in a copy of the preferences
 * and wraps the copy in a Single, as AppCache.putInt needs.
 */
public final class SheetAction implements Function {
    public final int value;
    public final int kind;
    public final Preferences.Key key;

    public SheetAction(int value, int kind, Preferences.Key key) {
        this.value = value;
        this.kind = kind;
        this.key = key;
    }

    @Override
    public Object apply(Object obj) {
        MutablePreferences preferences = ((Preferences) obj).toMutablePreferences();
        preferences.set(key, value);
        return Single.just(preferences);
    }
}
