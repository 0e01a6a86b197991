/*
 * Wraps the plain spacer view that ChatAdapter creates for type 0.
 */
package app.aichat;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public final class SpacerViewHolder extends RecyclerView.ViewHolder {
    public SpacerViewHolder(View view) {
        super(view);
    }
}
