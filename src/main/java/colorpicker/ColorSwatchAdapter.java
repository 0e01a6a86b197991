/*
 * Shows a row of ten fixed-size color swatches, taking each color from
 * ColorSelectionView.PRESET_COLORS by position and marking the swatch at selectedIndex with a
 * stroke and an image. Each swatch view stores its holder as its tag, so ColorSwatchListener can
 * find the current position when it is tapped. The listener moves selectedIndex, asks this adapter
 * to rebind the old and new swatches, and passes the color to listener.
 */
package colorpicker;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.shape.ShapeAppearanceModel;

import app.util3.DensityUtil;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.widget.edit.ColorSelectionView;

public final class ColorSwatchAdapter extends RecyclerView.Adapter {

    /**
     * May stay null; clicks still move the selection but report no color.
     */
    public OnColorSelectedListener listener;

    /**
     * Starts at 0, so the first swatch is drawn as selected until a tap moves it.
     */
    public int selectedIndex;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Context context = parent.getContext();
        ShapeableImageView swatch = new ShapeableImageView(context);
        swatch.setShapeAppearanceModel(ShapeAppearanceModel.builder(context, 2132082994, 0).build());
        // Each swatch is a 38dp square, with an 8dp end margin between neighbours.
        int size = DensityUtil.dpToPx(38.0F);
        ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMarginEnd(DensityUtil.dpToPx(8.0F));
        swatch.setLayoutParams(params);
        int padding = DensityUtil.dpToPx(2.0F);
        swatch.setPadding(padding, padding, padding, padding);
        int contentPadding = DensityUtil.dpToPx(1.0F);
        swatch.setContentPadding(contentPadding, contentPadding, contentPadding, contentPadding);
        swatch.setStrokeWidth(DensityUtil.dpToPx(2.0F));
        swatch.setOnClickListener(new ColorSwatchListener(this, swatch));
        ColorSwatchViewHolder result = new ColorSwatchViewHolder(swatch);
        // The listener is built before the holder exists, so it reads the holder back through this
        // tag.
        swatch.setTag(result);
        return result;

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShapeableImageView swatch = (ShapeableImageView) ((ColorSwatchViewHolder) holder).itemView;
        int color = ColorSelectionView.PRESET_COLORS[position];
        // Views are recycled, so the unselected branch must clear the stroke and image, or a
        // reused view would keep an old selection mark.
        if (position == selectedIndex) {
            swatch.setStrokeColor(ColorStateList.valueOf(color));
            swatch.setImageResource(2131231676);
        } else {
            swatch.setStrokeColor(null);
            swatch.setImageDrawable(null);
        }
        swatch.setBackgroundColor(color);
    }

    @Override
    public final int getItemCount() {
        // Fixed at 10; PRESET_COLORS must hold at least this many entries, since binding indexes
        // it by position.
        return 10;
    }
}
