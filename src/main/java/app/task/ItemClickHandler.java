package app.task;

import android.view.View;

/**
 * The item a click on its row goes to.
 */
public interface ItemClickHandler {
    void handleClick(View view);
}
