package app.feedback;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Function;

/**
 * First step of sending a feedback (kind 0): tells the screen that owns it (its Boolean flag) that
 * a message is on its way, so the list scrolls to it; the feedback passes on unchanged.
 */
public final class OwnerFunction implements Function {
    public final MutableLiveData owner;
    public final int kind;

    public OwnerFunction(MutableLiveData owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        owner.postValue(Boolean.TRUE);
        return value;
    }
}
