package app.breed;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Steps of the behaviour form: kind 0 receives the stored behaviour record of the pet and shows
 * it, kind 2 passes the loaded behaviour options on, kind 1 rebuilds the form once the options
 * are in.
 */
public final class BehaviorMapper implements Consumer, Function {
    public final BehaviorViewModel viewModel;
    public final int kind;

    public BehaviorMapper(BehaviorViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0 && value != null) {
            viewModel.entity = value;
        }
        viewModel.refreshItems();
    }

    @Override
    public Object apply(Object value) {
        return Single.just(value);
    }
}
