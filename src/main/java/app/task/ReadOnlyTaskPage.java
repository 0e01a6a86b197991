/*
 * Task page that lists no options and does nothing when a result arrives, because it overrides
 * both loadOptions and onOpen as empty.
 */
package app.task;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

public class ReadOnlyTaskPage extends BaseTaskPage {

    public ReadOnlyTaskPage(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    @Override
    public final void onOpen(View anchorView) {
        // do nothing
    }

    @Override
    public final void loadOptions() {
        // do nothing
    }
}
