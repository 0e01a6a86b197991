/*
 * Callback that receives the color int of a tapped swatch.
 */
package colorpicker;

public interface OnColorSelectedListener {

    void onColorSelected(int color);
}
