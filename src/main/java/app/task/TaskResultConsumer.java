/*
 * Callback for a task submission whose kind selects the branch: 0 treats the data as a Long, and
 * any other value treats it as a Throwable. Both branches then act the same way. When showResult
 * is set they call the page's onOpen with the anchor view, and they always set the page's loading
 * value to true.
 */
package app.task;

import android.view.View;

import Pa.b_2;

public final class TaskResultConsumer implements b_2 {

    public final int kind;
    public final BaseTaskPage page;
    public final boolean showResult;
    public final View anchorView;

    public TaskResultConsumer(BaseTaskPage page, boolean showResult, View anchorView, int kind) {
        this.kind = kind;
        this.page = page;
        this.showResult = showResult;
        this.anchorView = anchorView;
    }

    @SuppressWarnings("all")
    @Override
    public final void accept(Object data) {
        View anchorView = this.anchorView;
        BaseTaskPage page = this.page;
        boolean showResult = this.showResult;
        switch (kind) {
            case 0:
                Long taskId = (Long) data;
                // update UI
                if (showResult) {
                    page.onOpen(anchorView);
                }
                page.loading.setValue(true);
                break;
            default:
                Throwable e = (Throwable) data;
                if (showResult) {
                    page.onOpen(anchorView);
                }
                page.loading.setValue(true);
                break;
        }
    }
}
