/*
 * Shows the fixed PRESET_COLORS palette as a horizontal swatch list whose ColorSwatchAdapter holds
 * the selected position. The view reads and writes only that index, so the selected color is
 * always looked up in PRESET_COLORS by position. setSelectedColor makes a zero-alpha value opaque
 * before matching it against the presets.
 */
package com.garlador.client.widget.edit;

import colorpicker.ColorSwatchAdapter;
import colorpicker.OnColorSelectedListener;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ColorSelectionView extends RecyclerView {
    //@formatter:off
    public static final int[] PRESET_COLORS = {-13421773, -16565114, -10253833, -9579580, -13388199
    , -225992, -16998, -38551, -1426388, -6001409};
    //@formatter:on

    public ColorSelectionView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        this.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        final ColorSwatchAdapter adapter = new ColorSwatchAdapter();
        // Starting on the first preset gives getSelectedColor a valid index before any selection
        // is made.
        adapter.selectedIndex = 0;
        this.setAdapter(adapter);
    }

    public Integer getSelectedColor() {
        final ColorSwatchAdapter adapter = (ColorSwatchAdapter) this.getAdapter();
        // Relies on selectedIndex staying inside PRESET_COLORS; setSelectedColor only assigns
        // indexes taken from that array.
        return PRESET_COLORS[adapter.selectedIndex];
    }

    public void setOnColorSelectedListener(final OnColorSelectedListener listener) {
        final ColorSwatchAdapter adapter = (ColorSwatchAdapter) this.getAdapter();
        adapter.listener = listener;
    }

    public void setSelectedColor(int color) {
        // The higher 8 bits of the 32-bit value of color are the alpha value.
        // If a color is passed with a 0 alpha, that corresponds to a transparent color, which is never selectable.
        // We therefore change its opacity to 100%.
        if (Color.alpha(color) == 0x00) {
            final int red = Color.red(color);
            final int green = Color.green(color);
            final int blue = Color.blue(color);
            // Example: 0x00FF0000 becomes 0xFFFF0000, with the same red, green and blue and full
            // alpha.
            color = Color.argb(0xFF, red, green, blue);
        }

        final ColorSwatchAdapter adapter = (ColorSwatchAdapter) this.getAdapter();

        // Matching is exact int equality, so a color that is not a preset leaves the current
        // selection untouched.
        for (int i = 0; i < PRESET_COLORS.length; i++) {
            if (PRESET_COLORS[i] == color) {
                // The old position is redrawn before the index moves and the new one after, so
                // both swatches update their selected state.
                adapter.notifyItemChanged(adapter.selectedIndex);
                adapter.selectedIndex = i;
                adapter.notifyItemChanged(i);
            }
        }
    }
}
