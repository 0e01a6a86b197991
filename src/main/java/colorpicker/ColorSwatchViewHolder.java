/*
 * Wraps one swatch; binding casts itemView back to ShapeableImageView.
 */
package colorpicker;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public final class ColorSwatchViewHolder extends RecyclerView.ViewHolder {

    public ColorSwatchViewHolder(View itemView) {
        super(itemView);
    }
}
