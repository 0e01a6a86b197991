// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand under a cleaner name:
// onPreviousPage = perform for the pager's page-up/left action; the real command call is handed
// on.
package accessibility;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface ViewCommand extends AccessibilityViewCommand {

    boolean onPreviousPage(View view);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return onPreviousPage(view);
    }
}
