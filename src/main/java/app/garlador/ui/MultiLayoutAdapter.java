/*
 * One list adapter whose kind decides its layouts, view types and holder setup. getLayoutId maps
 * each kind to a layout resource, and kind 4 also varies it by position. getItemViewType splits
 * rows only for kinds 4 and 6. onCreateViewHolder routes kinds 2 and 6 through createHolder: kind
 * 2 gets rounded clipping, and kind 6 gets either clickable links on type 0 rows or a separately
 * inflated layout for other types. updateItem copies a new selection state into the first loaded
 * row with the same item id.
 */
package app.garlador.ui;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.breed.ListItem;
import app.paging.ui.ItemViewHolder;
import app.paging.ui.ViewTypeAdapter;
import app.share.RoundCornerOutline;
import app.share.ObtaRioItem;
import app.ui.binding.ItemNoteBindingBase;
import app.ui.binding.LabelItemBinding;

public final class MultiLayoutAdapter extends ViewTypeAdapter {

    /**
     * Fixed at construction, and every override switches on it, so one instance keeps a single
     * layout family for its whole life.
     */
    public final int kind;
    public MultiLayoutAdapter(O0.c_2 itemCallback, int kind) {
        super(itemCallback);
        this.kind = kind;
    }

    @Override
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        switch (kind) {
            case 2: {
                ItemViewHolder holder = super.createHolder(parent, viewType);
                ItemNoteBindingBase binding = (ItemNoteBindingBase) holder.binding;

                // Clipping to the outline is what makes the RoundCornerOutline shape visible on
                // the container's children.
                binding.container.setClipToOutline(true);
                binding.container.setOutlineProvider(new RoundCornerOutline(1));

                return holder;
            }
            case 6: {
                // Type 0 rows go through the base holder path and only make links in their title
                // text clickable.
                if (viewType == 0) {
                    ItemViewHolder holder = super.createHolder(parent, viewType);
                    LabelItemBinding binding = (LabelItemBinding) holder.binding;
                    binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
                    return holder;
                }

                final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // View type 1 picks the first of two layouts and any other type picks the second;
                // these are inflated directly instead of through the base path, so the binding and
                // lifecycle owner are attached by hand.
                final e0.n_2 binding = e0.e_2.a(viewType == 1 ? 2131558760 : 2131558761, inflater, parent);
                binding.q((LifecycleOwner) lifecycleOwnerRef.get());

                ItemViewHolder holder = new ItemViewHolder(binding.s);
                holder.binding = binding;
                return holder;

            }
        }
        return super.createHolder(parent, viewType);
    }

    @Override
    public final int getLayoutId(int position) {
        switch (this.kind){
            case 0:
                return 2131558794;
            case 1:
                return 2131558727;
            case 2:
                return 2131558795;
            case 3:
                return 2131558740;
            case 4:
                // Position 1 gets its own layout, and every other position of kind 4 shares the
                // default one.
                if (position == 1)
                    return 2131558739;
                return 2131558738;
            case 5:
                return 2131558683;
            case 6:
                return 2131558759;
            case 7:
                return 2131558766;
            case 8:
                return 2131558684;
            case 9:
                return 2131558685;
            case 10:
                return 2131558712;
            case 11:
                return 2131558693;
            case 12:
                return 2131558799;
            case 13:
                return 2131558707;
        }
        // Kinds outside 0 to 13 fall back to this layout.
        return 2131558797;
    }

    public void updateItem(ObtaRioItem newData) {
        for (int i = 0; i < getItemCount(); i++) {
            // Rows not loaded yet come back null and are skipped; the loop stops at the first id
            // match, so later rows with the same id are not updated.
            ObtaRioItem cacheItem = (ObtaRioItem) peek(i);

            if (cacheItem != null && cacheItem.getItemId() == newData.getItemId()) {
                cacheItem.setSelected(newData.selected);
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (kind) {
            case 4:
                // Kind 4 marks only the first row as type 0 and all others as type 1.
                return position == 0 ? 0 : 1;
            case 6: {
                final ListItem data = (ListItem) getItem(position);
                // A row whose data is still null is treated as type 0, so it is created with the
                // type 0 holder.
                return data == null ? 0 : data.getViewType();
            }
        }

        return super.getItemViewType(position);
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only kinds 2 and 6 need the extra setup in createHolder; every other kind uses the base
        // path unchanged.
        switch (kind){
            case 2:
                return createHolder(parent, viewType);
            case 6:
                return createHolder(parent, viewType);
        }

        return super.onCreateViewHolder(parent, viewType);
    }
}
