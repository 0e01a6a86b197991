// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand under a cleaner name:
// perform(view) runs the command without arguments (the pager's page-down/right action); the real
// command call is handed on.
package view;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface ViewCommand extends AccessibilityViewCommand {

    boolean perform(View view);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return perform(view);
    }
}
