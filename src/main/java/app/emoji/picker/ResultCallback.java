package app.emoji.picker;

import android.content.Intent;
import android.view.View;

import app.session.SessionManager;

import com.garlador.client.libmeitu.ui.MeituMainActivity;

/**
 * Mode 0 handles a success String; any other mode handles a Throwable. Both clear loading first.
 */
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
                String str = (String) obj;
                int i = MeituMainActivity.DEFAULT_MODE;
                ((PhotoEditorViewModel) mainActivity.viewModel).setLoading(false);
                PhotoEditorViewModel photoEditorViewModel = ((PhotoEditorViewModel) mainActivity.viewModel);
                photoEditorViewModel.filterName = str;
                photoEditorViewModel.dirty = false;
                // Mode 1 returns the result to the caller with RESULT_OK (-1) and finishes the
                // activity.
                if (photoEditorViewModel.mode == 1) {
                    Intent intent = new Intent();
                    PhotoEditorViewModel photoEditorViewModel2 = (PhotoEditorViewModel) mainActivity.viewModel;
                    String str2 = photoEditorViewModel2.filterName;
                    // filterName was just set to str, so the URI path is used only when str is
                    // null.
                    if (str2 == null) {
                        str2 = photoEditorViewModel2.currentImageUri.getPath();
                    }
                    intent.putExtra("resultUrl", str2);
                    mainActivity.setResult(-1, intent);
                    mainActivity.finish();
                } else if (mainActivity.saveAfterCrop) {
                    mainActivity.openAiPage();
                } else {
                    photoEditorViewModel.applyFilter(1, view, str);
                }
                return;
            default:
                Throwable th = (Throwable) obj;
                int i2 = MeituMainActivity.DEFAULT_MODE;
                ((PhotoEditorViewModel) mainActivity.viewModel).setLoading(false);
                // Errors are handed to SessionManager with the view's context.
                SessionManager.showError(th, view.getContext(), 0);
        }
    }
}
