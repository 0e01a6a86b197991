// Stand-in for the color picker's OnColorSelectedListener under its R8 name: i = onColorSelected;
// the picker's call is handed on.
package M8;

import colorpicker.OnColorSelectedListener;

public interface d_2 extends OnColorSelectedListener {

    void i(int color);

    @Override
    default void onColorSelected(int color) {
        i(color);
    }
}
