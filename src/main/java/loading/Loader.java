package loading;

import java.io.IOException;
import java.util.List;

/**
 * One step of a keyed list load. The runner sets session before calling handle with the keys it
 * fetched; getKey names the slot the step fills.
 */
public abstract class Loader {
    public LoadSession session;

    public abstract void handle(LoadContext cx, List keys) throws IOException;

    public abstract String getKey();

    /**
     * A fetched list is usable only when it holds no null entries.
     */
    protected boolean checkList(List keys) {
        for (Object key : keys) {
            if (key == null) {
                return false;
            }
        }
        return true;
    }
}
