// Stand-in for a library view that refreshes its drawable state once a posted state change ran, under the
// name the merged runnable uses: SwitchTask (its default kind) clears the pending action and refreshes.
package app.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatefulView extends View {
    /** The state change posted to run on the next frame, or null. */
    public Runnable pendingAction;

    public StatefulView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
