/*
 * Adapter base that binds each row's ObservableViewModel to a data-binding layout. n inflates the
 * layout chosen by getLayoutRes and gives it the owner held in ownerRef. m casts the holder to
 * ItemViewHolder and sets the item on its binding. attachOwner has to run before any holder is
 * created, because createItemViewHolder reads ownerRef without a null check.
 */
package app.paging.ui;

import O0.z0_2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

public abstract class BaseItemAdapter extends DiffListAdapter {
    public WeakReference<LifecycleOwner> ownerRef;

    public BaseItemAdapter(O0.c_2 config) {
        super(config);
    }

    public final void attachOwner(LifecycleOwner owner) {
        ownerRef = new WeakReference<>(owner);
    }

    @Override
    public void m(z0_2 holder, int position) {
        ItemViewHolder typedHolder = (ItemViewHolder) holder;
        bindItem(typedHolder, position);
    }

    @Override
    public z0_2 n(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void bindItem(ItemViewHolder holder, int position) {
        // Each item must be an ObservableViewModel. It is kept on the holder and set as binding
        // variable 0.
        ObservableViewModel item = (ObservableViewModel) getItem(position);
        holder.item = item;
        holder.binding.s(0, item);
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutRes = getLayoutRes(viewType);
        app.databinding.BindingUtil2 binding = e0.e_2.a(layoutRes, inflater, parent);
        LifecycleOwner owner = ownerRef.get();
        binding.q(owner);
        ItemViewHolder holder = new ItemViewHolder(binding.s);
        holder.binding = binding;
        return holder;
    }

    public abstract int getLayoutRes(int viewType);

    /** Shows items, diffed against the list shown. */
    public final void setItems(java.util.List items) {
        submitList(items);
    }
}
