package listener;

import java.util.ArrayList;

/**
 * Told when the chosen tags change.
 */
public interface ResultListener {
    void onTagsChanged(ArrayList tags);
}
