// Stand-in for Google Maps' BitmapDescriptor under a cleaner name (Maps is not served): the image of a
// marker or overlay, as the wrapped object the descriptor factory handed back.
package app.garlador.callback;

import wrapping.WrappedObject;

public final class OverlayImage {
    public final WrappedObject wrapped;

    public OverlayImage(WrappedObject wrapped) {
        this.wrapped = wrapped;
    }
}
