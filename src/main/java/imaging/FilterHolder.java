package imaging;

/**
 * The filter chosen for a photo: listener is the filter's slider listener, which holds the
 * renderer that draws the photo with the filter applied.
 */
public final class FilterHolder {
    public final Object listener;

    public FilterHolder(Object listener) {
        this.listener = listener;
    }
}
