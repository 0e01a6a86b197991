package app.meitu.ai;

import android.widget.Toast;

import app.pet.ai.AiStyleViewModel;
import app.util3.AndroidUtils;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Steps of an AI photo generation: kind 5 passes the loaded original photo on (the "original"
 * style), kind 1 ends a failed generation with its message, kind 2 ends a finished one.
 */
public final class AiPhotoConsumer implements Consumer, Function, Action {
    public final AiStyleViewModel viewModel;
    public final int kind;

    public AiPhotoConsumer(AiStyleViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return Single.just(value);
    }

    @Override
    public void accept(Object value) {
        viewModel.busy.setValue(Boolean.FALSE);
        Toast.makeText(AndroidUtils.app, ((Throwable) value).getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void run() {
        viewModel.busy.setValue(Boolean.FALSE);
    }
}
