/*
 * Receives the outcome of saving the edited photo: mode 0 gets the saved file path and any other
 * mode gets the error. Both paths turn off the loading state first. On success the path is stored
 * on the view model and the dirty flag is cleared. The activity then returns the result to its
 * caller, opens the AI page, or applies a filter, depending on the editor mode and saveAfterCrop.
 */
package app.emoji.picker;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.session.SessionManager;

import com.garlador.client.libmeitu.ui.MeituMainActivity;

public final class ResultCallback implements Pa.b_2 {

    public final int mode;
    public final View view;
    public final MeituMainActivity activity;

    public ResultCallback(MeituMainActivity mainActivity, View view, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {

        MeituMainActivity mainActivity = this.activity;
        View view = this.view;
        switch (mode) {
            case 0:
                String savedPath = (String) obj;
                int i = MeituMainActivity.DEFAULT_MODE;
                ((PhotoEditorViewModel) mainActivity.viewModel).setLoading(false);
                PhotoEditorViewModel photoEditorViewModel = ((PhotoEditorViewModel) mainActivity.viewModel);
                photoEditorViewModel.filterName = savedPath;
                photoEditorViewModel.dirty = false;
                // Editor mode 1 ends the activity with RESULT_OK and the path in the resultUrl
                // extra. Otherwise saveAfterCrop is checked before the filter step.
                if (photoEditorViewModel.mode == 1) {
                    Intent intent = new Intent();
                    PhotoEditorViewModel photoEditorViewModel2 = (PhotoEditorViewModel) mainActivity.viewModel;
                    String resultUrl = photoEditorViewModel2.filterName;
                    // filterName was just set to savedPath, so the URI path is used only when savedPath is
                    // null.
                    if (resultUrl == null) {
                        resultUrl = photoEditorViewModel2.currentImageUri.getPath();
                    }
                    intent.putExtra("resultUrl", resultUrl);
                    mainActivity.setResult(Activity.RESULT_OK, intent);
                    mainActivity.finish();
                } else if (mainActivity.saveAfterCrop) {
                    mainActivity.openAiPage();
                } else {
                    photoEditorViewModel.applyFilter(1, view, savedPath);
                }
                return;
            default:
                Throwable error = (Throwable) obj;
                int i2 = MeituMainActivity.DEFAULT_MODE;
                ((PhotoEditorViewModel) mainActivity.viewModel).setLoading(false);
                // The error is shown using the view's context. Nothing else changes, so the dirty
                // flag keeps its value.
                SessionManager.showError(error, view.getContext(), 0);
        }
    }
}
