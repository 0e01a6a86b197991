// Stand-in for okhttp-sse's ServerSentEventReader under its R8 name (a = processNextEvent): reads
// one event from the stream with the served reader and hands it to the owner when the owner takes
// the reader's callbacks.
package hc;

import okhttp3.internal.sse.ServerSentEventReader;
import okio.BufferedSource;

public final class a_2 implements ServerSentEventReader.Callback {
    private final Object owner;
    private final ServerSentEventReader reader;

    public a_2(BufferedSource source, Object owner) {
        this.owner = owner;
        this.reader = new ServerSentEventReader(source, this);
    }

    public boolean a() throws java.io.IOException {
        return reader.processNextEvent();
    }

    @Override
    public void onEvent(String id, String type, String data) {
        if (owner instanceof ServerSentEventReader.Callback) {
            ((ServerSentEventReader.Callback) owner).onEvent(id, type, data);
        }
    }

    @Override
    public void onRetryChange(long timeMs) {
        if (owner instanceof ServerSentEventReader.Callback) {
            ((ServerSentEventReader.Callback) owner).onRetryChange(timeMs);
        }
    }
}
