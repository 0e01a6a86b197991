package listener;

import java.util.ArrayList;

/**
 * Builds the presenter a screen works with, and is told when a batch of data is ready.
 */
public interface ActionListener {
    Object createPresenter();

    void onDataReady(ArrayList batch);
}
