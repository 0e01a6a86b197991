/*
 * Handles a share click. It disables the clicked view and sets loading to true, then builds a
 * ShareImageTask into shareRequest and passes it an observer holding two ShareAiPhotoHandler
 * instances. It then adds that observer to viewModel.disposables and logs event_ai_share.
 */
package app.binding;

import app.pet.ai.AiStyleViewModel;
import app.pet.ai.ShareAiPhotoHandler;
import app.share.ShareImageTask;
import app.util3.Analytics;

import Va.C_2;

import android.view.View;

public final class ShareClickListener implements View.OnClickListener {

    public AiStyleViewModel viewModel;

    @Override
    public void onClick(View view) {
        // viewModel must be set before a click, as PreviewBinding.b() does; a null one throws
        // NullPointerException at viewModel.loading.
        final AiStyleViewModel viewModel = this.viewModel;
        view.setEnabled(false);
        viewModel.loading.setValue(Boolean.TRUE);
        ShareImageTask task = new ShareImageTask(viewModel, view);
        // Runs the task in the background and delivers the result on the main thread.
        La.k shareRequest = new C_2(task, 1).g(eb.f_2.b).c(Ma.b_2.a());
        ShareAiPhotoHandler onSuccess = new ShareAiPhotoHandler(viewModel, view, 2);
        ShareAiPhotoHandler onError = new ShareAiPhotoHandler(viewModel, view, 3);
        Ta.c_2 observer = new Ta.c_2(0, onSuccess, onError);
        shareRequest.e(observer);
        viewModel.disposables.b(observer);
        Analytics.logEvent("event_ai_share");
    }
}
