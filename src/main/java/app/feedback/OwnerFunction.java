package app.feedback;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Function;

/**
 * First step of sending a feedback (kind 0): the feedback being sent is published to the screen
 * that owns it, then passed on unchanged.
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
        owner.postValue(value);
        return value;
    }
}
