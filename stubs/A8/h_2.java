// Stand-in for androidx.databinding.Observable.OnPropertyChangedCallback under its R8 name. A
// callback from the runtime is wrapped; wrappers of the same callback are equal, so removing works.
package A8;

import androidx.databinding.Observable;

public class h_2 extends Observable.OnPropertyChangedCallback {

    private final Observable.OnPropertyChangedCallback callback;

    protected h_2() {
        this.callback = null;
    }

    private h_2(Observable.OnPropertyChangedCallback callback) {
        this.callback = callback;
    }

    public static h_2 of(Observable.OnPropertyChangedCallback callback) {
        return callback instanceof h_2 ? (h_2) callback : new h_2(callback);
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (callback != null) {
            callback.onPropertyChanged(sender, propertyId);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (callback == null || !(other instanceof h_2)) {
            return this == other;
        }
        return callback.equals(((h_2) other).callback);
    }

    @Override
    public int hashCode() {
        return callback == null ? super.hashCode() : callback.hashCode();
    }
}
