/*
 * A SharedCache whose attach and detach ignore the drawable passed to them.
 */
package app.span;

public final class EmptyCallback extends SharedCache {
    @Override
    public final void attach(SpanDrawable drawable) {}

    @Override
    public final void detach(SpanDrawable drawable) {}
}
