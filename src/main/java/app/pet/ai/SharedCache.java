package app.pet.ai;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Delivers the styles stored on the device to the style screen (kind 3), which shows them in the
 * strip.
 */
public final class SharedCache implements Consumer {
    public final AiStyleViewModel viewModel;
    public final int kind;

    public SharedCache(AiStyleViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        viewModel.updateStyles((List) value);
    }
}
