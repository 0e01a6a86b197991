package app.observers;

import androidx.lifecycle.MutableLiveData;

/**
 * Hands each received value to a LiveData. Kind 2 sets the value, so it must run on the main
 * thread.
 */
public final class ObservableObserver implements Pa.b_2 {
    public final MutableLiveData target;
    public final int kind;

    public ObservableObserver(MutableLiveData target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        target.setValue(value);
    }
}
