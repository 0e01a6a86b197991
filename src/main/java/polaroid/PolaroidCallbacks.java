package polaroid;

/**
 * Callbacks of the polaroid page's requests (TaskDispatcher2 kind 24), kept with the view model
 * they report to.
 */
public final class PolaroidCallbacks {
    public final PolaroidViewModel target;

    public PolaroidCallbacks(PolaroidViewModel target) {
        this.target = target;
    }
}
