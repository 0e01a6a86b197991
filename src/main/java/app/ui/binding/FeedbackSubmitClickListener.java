/*
 * Builds a feedback entry written by the user from the view model's message and submits it through
 * TaskDispatcher. The returned Disposable is kept in the view model's disposables, and then the
 * message is cleared.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.db.entity.FeedbackEntity;

import app.feedback.TaskDispatcher;
import app.paging.ui.PagingBindingAdapter;
import app.ui.support.FeedbackViewModel;

public final class FeedbackSubmitClickListener implements View.OnClickListener {
    public FeedbackViewModel viewModel;

    @Override
    public void onClick(View arg) {
        FeedbackViewModel viewModel = this.viewModel;
        PagingBindingAdapter adapter = viewModel.adapter;
        // The new id is one more than the id of adapter item 0, or 0 when the list is empty. For
        // example, an item id of 41 gives 42.
        long lastId = adapter.getItemCount() == 0 ? -1L
                : ((FeedbackEntity) adapter.getItem(0)).getFeedbackId();
        FeedbackEntity feedback = new FeedbackEntity();
        feedback.setFeedbackId(lastId + 1L);
        feedback.setType(1);
        feedback.setMine(true);
        feedback.setTimeAdd(System.currentTimeMillis());
        feedback.setContent(viewModel.message);
        io.reactivex.disposables.Disposable result = TaskDispatcher
                .getInstance()
                .submitFeedback(arg.getContext(), feedback, viewModel.loading);
        viewModel.disposables.add(result);

        // Property 78 is notified only when the message was non-empty. The entity built above
        // already holds the text.
        if (!"".equals(viewModel.message)) {
            viewModel.message = "";
            viewModel.notifyChange(78);
        }
    }
}
