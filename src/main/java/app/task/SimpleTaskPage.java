/*
 * Task page that keeps the base option list but takes no action in onOpen after a submission.
 */
package app.task;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

public class SimpleTaskPage extends BaseTaskPage {

    public SimpleTaskPage(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    @Override
    public final void onOpen(View anchorView) {
        // do nothing
    }

}
