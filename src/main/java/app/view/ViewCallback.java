package app.view;

import android.view.View;

/**
 * Says whether a view may be swiped away.
 */
public interface ViewCallback {
    boolean canSwipeDismiss(View view);
}
