package app.ui.binding;

import android.view.View;

import app.task.TaskOptionItem;

/**
 * Hands a task option click to the option's item listener. item must be set first.
 */
public final class LinkClickListener implements View.OnClickListener {
    public TaskOptionItem item;

    @Override
    public void onClick(View view) {
        this.item.dispatchClick(view);
    }
}
