package app.ui.binding;

import android.view.View;

import com.garlador.client.db.entity.FeedbackEntity;

import app.feedback.TaskDispatcher;
import app.paging.ui.PagingBindingAdapter;
import app.rx.ConsumerObserver;
import app.ui.support.ListViewModel;

public final class FeedbackSubmitClickListener implements View.OnClickListener {
    public ListViewModel viewModel;

    @Override
    public void onClick(View arg) {
        ListViewModel viewModel = this.viewModel;
        PagingBindingAdapter adapter = viewModel.adapter;
        // The new id is one above the first item's id, e.g. 41 gives 42; an empty list gives 0.
        long lastId = adapter.getItemCount() == 0 ? -1L
                : ((FeedbackEntity) adapter.getItem(0)).getId();
        FeedbackEntity feedback = new FeedbackEntity();
        feedback.setId(lastId + 1L);
        feedback.setType(1);
        feedback.setMine(true);
        feedback.setCreateTime(System.currentTimeMillis());
        // Read before the input is cleared below, so this order matters.
        feedback.setContent(viewModel.inputText);
        ConsumerObserver result = TaskDispatcher
                .getInstance()
                .submitFeedback(arg.getContext(), feedback, viewModel.loading);
        viewModel.disposables.add(result);

        // Notifies only when the text actually changes.
        if (!"".equals(viewModel.inputText)) {
            viewModel.inputText = "";
            viewModel.notifyChange(78);
        }
    }
}
