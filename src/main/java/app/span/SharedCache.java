package app.span;

/**
 * Loads the image behind a span drawable while the drawable is shown, and lets go of it when
 * the drawable leaves the text.
 */
public abstract class SharedCache {
    public abstract void attach(SpanDrawable drawable);

    public abstract void detach(SpanDrawable drawable);
}
