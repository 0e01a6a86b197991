package app.core;

import java.util.List;

/**
 * The emoji DAO's list write, as the cached-list writer names it; kind picks the adapter as in
 * ImageTask.
 */
public final class ListWriteTask extends ImageTask {
    public ListWriteTask(ImageSourceReader reader, List items, int kind) {
        super(reader, items, kind);
    }
}
