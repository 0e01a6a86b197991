/*
 * On click, submits the page's own taskId with the clicked view and true; viewModel must be set
 * first.
 */
package app.ui.binding;

import android.view.View;

import app.task.WalkTaskPage;

public final class ToggleClickListener3 implements View.OnClickListener {
    public WalkTaskPage viewModel;

    @Override
    public void onClick(View view) {
        WalkTaskPage page = this.viewModel;
        page.submitTask(view, page.taskId, true);
    }
}
