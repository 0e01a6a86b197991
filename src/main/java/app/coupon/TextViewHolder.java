/*
 * Plain holder for the single header view. It adds no fields.
 */
package app.coupon;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public final class TextViewHolder extends O0.z0_2 {
    public TextViewHolder(View item) {
        super(item);
    }
}
