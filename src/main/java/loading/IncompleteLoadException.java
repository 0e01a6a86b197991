package loading;

import java.io.IOException;
import java.util.List;

/**
 * Thrown when fewer items were fetched than the list's config asks for.
 */
public final class IncompleteLoadException extends IOException {
    public IncompleteLoadException(LoadContext cx, List keys) {
        super("Incomplete list from " + cx.source + ": " + keys.size() + " items");
    }
}
