package app.futures;

/**
 * Starts an operation and hands it the completer that will finish its future. The returned
 * object, when not null, becomes the completer's tag.
 */
public interface CompleterCallback<T> {
    Object attachCompleter(Completer<T> completer) throws Exception;
}
