package app.meitu.ai;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.garlador.client.libmeitu.R;
import com.google.gson.JsonObject;

import app.pet.ai.AiStyleViewModel;
import io.reactivex.functions.Consumer;

/**
 * Results of an AI photo generation started from a button: kind 0 an accepted generation
 * (its result link is kept, one generation is used and the result step opens), kind 4 the
 * original photo is ready, kind 5 it failed. The button is enabled again.
 */
public final class AiPhotoViewAction implements Consumer {
    public final AiStyleViewModel viewModel;
    public final View view;
    public final int kind;

    public AiPhotoViewAction(AiStyleViewModel viewModel, View view, int kind) {
        this.viewModel = viewModel;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                if (value instanceof JsonObject && ((JsonObject) value).has("url")) {
                    viewModel.shareUrl = ((JsonObject) value).get("url").getAsString();
                }
                viewModel.remainingTimes--;
                // The process step gives way to the result on the main thread and leaves the back
                // stack, so back goes from the result to the styles (busy TRUE is the host's
                // signal to pick another photo, so it stays untouched).
                Activity host = (Activity) view.getContext();
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (!host.isFinishing()) {
                        Navigation.findNavController(host, R.id.id_7f0a02b2).navigate(R.id.ai_result_fragment, null,
                                new NavOptions.Builder().setPopUpTo(R.id.ai_process_fragment, true).build());
                    }
                });
                break;
            case 4:
                view.setEnabled(true);
                viewModel.busy.setValue(Boolean.FALSE);
                viewModel.shareReady.setValue(Boolean.TRUE);
                break;
            default:
                view.setEnabled(true);
                viewModel.busy.setValue(Boolean.FALSE);
                Toast.makeText(view.getContext(), ((Throwable) value).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
