/*
 * Supplies one extra RecyclerView row: for type 0 a blank view as large as its parent, and for any
 * other type an inflated pet list item whose clicks go to NavigationClickListener(4).
 */
package app.aichat;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dispatch.NavigationClickListener;
import app.pets.PetViewHolder;

import com.garlador.client.R;

public final class ChatAdapter extends RecyclerView.Adapter {
    public final int type;

    public ChatAdapter(int type) {
        super();
        this.type = type;
    }

    @Override
    public final int getItemCount() {
        // Both branches report exactly one row, so the adapter never adds more than a single item.
        switch (this.type) {
            case 0:

                return 1;
            default:

                return 1;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.type) {
            case 0:

                View v = new View(parent.getContext());
                // -1 is MATCH_PARENT for both width and height, so the spacer takes the parent's
                // full size.
                v.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
                return new SpacerViewHolder(v);
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_pet, parent, false);
                view.setOnClickListener(new NavigationClickListener(4));
                return new PetViewHolder(view);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Neither holder gets data; the casts only require the holder to match the type.
        switch (this.type) {
            case 0:
                SpacerViewHolder viewHolder = (SpacerViewHolder) holder;
                break;
            default:
                PetViewHolder viewHolderPet = (PetViewHolder) holder;
                break;
        }
    }
}
