// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter under its R8 name: the short-named
// members the app overrides and calls, handed on to the real adapter.
package O0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class a0_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** getItemCount */
    public abstract int c();

    /** getItemViewType */
    public int e(int position) {
        return 0;
    }

    /** onCreateViewHolder */
    public abstract z0_2 n(ViewGroup parent, int viewType);

    /** onBindViewHolder */
    public abstract void m(z0_2 holder, int position);

    @Override
    public int getItemCount() {
        return c();
    }

    @Override
    public int getItemViewType(int position) {
        return e(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return n(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Unlike RecyclerView.Adapter, which binds any ViewHolder, this stub casts the holder to
        // z0_2, so binding a holder of another type throws ClassCastException.
        m((z0_2) holder, position);
    }

    /** notifyItemMoved */
    public final void h(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
    }

    /** notifyItemRangeChanged with a payload */
    public final void i(int positionStart, int itemCount, Object payload) {
        notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    /** notifyItemRangeInserted */
    public final void j(int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart, itemCount);
    }

    /** notifyItemRangeRemoved */
    public final void k(int positionStart, int itemCount) {
        notifyItemRangeRemoved(positionStart, itemCount);
    }
}
