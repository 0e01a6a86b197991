package events;

import java.util.ArrayList;

/**
 * Told when the two lists of a picker change together.
 */
public interface CompletionListener {
    void onListsChanged(ArrayList list, ArrayList other);
}
