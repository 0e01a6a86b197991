package listener;

/**
 * Listener of a ColorPickerBar. The bar hands the picked color straight to the photo editor
 * model held by the listener.
 */
public interface ColorPickerListener {
}
