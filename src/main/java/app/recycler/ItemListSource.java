package app.recycler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.R;

import app.dialog2.ItemListBase;

/**
 * Adapter of the searchable item lists. Built from several adapters it shows them one after
 * another; built for an ItemListBase (kind 2) it is the one-row "add" header, whose tap asks the
 * list for a new custom entry by setting its loadingState, which opens the add popup.
 */
public final class ItemListSource extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int kind;
    public final ItemListBase owner;
    public final ConcatAdapter parts;

    public ItemListSource(RecyclerView.Adapter[] adapters) {
        this.kind = 0;
        this.owner = null;
        this.parts = new ConcatAdapter(adapters);
        // Changes of the parts reach whoever observes this adapter.
        parts.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public ItemListSource(ItemListBase owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.parts = null;
    }

    @Override
    public int getItemCount() {
        return parts != null ? parts.getItemCount() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return parts != null ? parts.getItemViewType(position) : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parts != null) {
            return parts.onCreateViewHolder(parent, viewType);
        }
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        row.setText(R.string.add);
        row.setOnClickListener(v -> owner.loadingState.setValue(true));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (parts != null) {
            parts.onBindViewHolder(holder, position);
        }
    }
}
