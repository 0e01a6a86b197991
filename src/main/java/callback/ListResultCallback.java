package callback;

import java.util.ArrayList;

/**
 * Receives the results of a list request.
 */
public interface ListResultCallback {
    void handleResults(ArrayList results);
}
