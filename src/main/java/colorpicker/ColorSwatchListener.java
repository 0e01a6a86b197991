/*
 * Handles a tap on one swatch by reading the swatch's current adapter position, moving the
 * adapter's selection there and passing the chosen preset color to the adapter's listener if one
 * is set.
 */
package colorpicker;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.widget.edit.ColorSelectionView;

public final class ColorSwatchListener implements View.OnClickListener {

    public final ColorSwatchAdapter adapter;
    public final ShapeableImageView swatch;

    public ColorSwatchListener(ColorSwatchAdapter adapter, ShapeableImageView swatch) {
        this.adapter = adapter;
        this.swatch = swatch;
    }

    @Override
    public void onClick(View v) {
        ColorSwatchViewHolder holder = (ColorSwatchViewHolder) swatch.getTag();
        int index = holder.getAdapterPosition();
        // A negative position means the holder is not currently bound to an item, so the tap is
        // ignored.
        if (index < 0) {
            return;
        }
        // Selected 0 and tap 3: item 0 is rebound without its stroke, selectedIndex becomes 3, and
        // item 3 is rebound with it.
        adapter.notifyItemChanged(adapter.selectedIndex);
        adapter.notifyItemChanged(adapter.selectedIndex = index);
        OnColorSelectedListener listener = adapter.listener;
        if (listener != null) {
            listener.onColorSelected(ColorSelectionView.PRESET_COLORS[index]);
        }
    }
}
