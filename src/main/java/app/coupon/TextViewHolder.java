package app.coupon;

import recycler.RecyclerViewHolder;

import android.view.View;

/**
 * Plain holder for the header text view. It adds no fields.
 */
public final class TextViewHolder extends RecyclerViewHolder {
    public TextViewHolder(View item) {
        super(item);
    }
}
