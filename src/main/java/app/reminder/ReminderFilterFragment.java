/*
 * Selection adapter whose state is a type-0 ReminderFilterSource, the repeat-interval list; a
 * ResultObserver of kind 18 watches that state's loading value for the lifecycle owner.
 */
package app.reminder;

import adapter.SelectionAdapter;

import app.paging.ui.PagedViewModel;
import app.aichat.ResultObserver;

public class ReminderFilterFragment extends SelectionAdapter {

    @Override
    public final PagedViewModel createState() {
        this.state = new ReminderFilterSource(this, 0);
        this.state.loading.observe(getLifecycleOwner(), new ResultObserver(this, 18));
        return this.state;
    }
}
