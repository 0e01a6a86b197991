// Stand-in for a library holder that redraws its view once per posted change, under the name the merged
// runnable uses: SwitchTask kind 13 clears pending and refreshes.
package app.transition;

import android.view.View;

public final class ViewTransitionHolder {
    public final View view;
    /** True while a refresh is posted and has not run yet. */
    public boolean pending;

    public ViewTransitionHolder(View view) {
        this.view = view;
    }

    public void refresh() {
        view.requestLayout();
        view.invalidate();
    }
}
