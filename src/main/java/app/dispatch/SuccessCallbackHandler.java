package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import app.paging.ui.ObservableViewModel;
import io.reactivex.functions.Consumer;

/**
 * Success half of a request started from a screen's button; kind picks what follows. Kind 19: a
 * lost-pet report was sent, so the report screen closes with RESULT_OK.
 */
public final class SuccessCallbackHandler implements Consumer<Object> {
    public final int kind;
    public final ObservableViewModel viewModel;
    public final View view;

    public SuccessCallbackHandler(int kind, ObservableViewModel viewModel, View view) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 19:
            default: {
                Context context = view.getContext();
                while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // The button stays disabled: the screen is going away, so no second report can
                // be sent.
                if (context instanceof Activity) {
                    ((Activity) context).setResult(Activity.RESULT_OK);
                    ((Activity) context).finish();
                } else {
                    view.setEnabled(true);
                }
                return;
            }
        }
    }
}
