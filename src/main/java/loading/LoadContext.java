package loading;

/**
 * What a loader run works in: the session and the name of the source being read, for messages.
 */
public final class LoadContext {
    public final LoadSession session;

    public final String source;

    public LoadContext(LoadSession session, String source) {
        this.session = session;
        this.source = source;
    }
}
