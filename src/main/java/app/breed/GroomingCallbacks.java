package app.breed;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Steps of the grooming form: kind 0 receives the stored grooming record of the pet and shows
 * it, kind 2 passes the loaded washing options on, kind 1 rebuilds the form once the options
 * are in.
 */
public final class GroomingCallbacks implements Consumer, Function {
    public final GroomingPresenter presenter;
    public final int kind;

    public GroomingCallbacks(GroomingPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0 && value != null) {
            presenter.entity = value;
        }
        presenter.refreshItems();
    }

    @Override
    public Object apply(Object value) {
        return Single.just(value);
    }
}
