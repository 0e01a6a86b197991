package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row's view holder together with the model the row shows. */
public class ListItemHolder extends RecyclerView.ViewHolder {
    public Object model;

    public ListItemHolder(View itemView, Object model) {
        super(itemView);
        this.model = model;
    }
}
