package app.paging.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingData;
import androidx.paging.PagingDataEvent;
import androidx.paging.PagingDataPresenter;

import app.databinding.BindingUtil2;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import O0.z0_2;

/**
 * 分页列表 Adapter 基类：每个条目按 getLayoutId 创建数据绑定，并绑定 createItemViewModel 给出的 ViewModel。
 * <p>
 * Pages arrive through G (submitData) and are presented by a PagingDataPresenter, which loads
 * further pages as items are read.
 */
public abstract class PagingBindingAdapter extends O0.a0_2 {

    /**
     * Item holders bind their layouts to this owner; set through setLifecycleOwner.
     */
    public WeakReference<LifecycleOwner> lifecycleOwnerRef = new WeakReference<>(null);

    public final O0.c_2 diffCallback;

    public final PagingDataPresenter<Object> presenter;

    public PagingBindingAdapter(O0.c_2 diffCallback) {
        this.diffCallback = diffCallback;
        this.presenter = new PagingDataPresenter<Object>(Dispatchers.getMain(), null) {
            @Override
            public Object presentPagingDataEvent(PagingDataEvent<Object> event, Continuation<Unit> continuation) {
                present(event);
                return Unit.INSTANCE;
            }
        };
    }

    public final void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwnerRef = new WeakReference<>(owner);
    }

    /**
     * submitData: presents pagingData for as long as lifecycle lasts; a newer PagingData
     * replaces the one being presented.
     */
    public final void G(Lifecycle lifecycle, PagingData pagingData) {
        submitData(lifecycle, pagingData);
    }

    public final void submitData(Lifecycle lifecycle, PagingData pagingData) {
        BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> presenter.collectFrom(pagingData, (Continuation<Unit>) continuation));
    }

    /**
     * addLoadStateListener: listener receives the CombinedLoadStates on every change.
     */
    public final void w(Function1 listener) {
        presenter.addLoadStateListener((Function1<CombinedLoadStates, Unit>) listener);
    }

    public final void setStateCallback(Function1 listener) {
        w(listener);
    }

    public final void setCallback(Function1 listener) {
        w(listener);
    }

    public final void refresh() {
        presenter.refresh();
    }

    /** Adds a load-state listener. */
    public final void addListener(Function1 listener) {
        w(listener);
    }

    public final void removeListener(Function1 listener) {
        presenter.removeLoadStateListener((Function1<CombinedLoadStates, Unit>) listener);
    }

    /** The number of items presented. */
    public final int getCount() {
        return c();
    }

    /** Redraws every row. */
    public final void notifyChanged() {
        notifyDataSetChanged();
    }

    public final void retry() {
        presenter.retry();
    }

    /**
     * The item at position; reading it lets the presenter load the next page in time. Null for a
     * placeholder.
     */
    public Object getItem(int position) {
        return presenter.get(position);
    }

    /** getItem */
    public final Object y(int position) {
        return getItem(position);
    }

    /** getItem */
    public final Object C(int position) {
        return getItem(position);
    }

    /**
     * The item at position without triggering a load.
     */
    public final Object peek(int position) {
        return presenter.peek(position);
    }

    public final Object peekItem(int position) {
        return peek(position);
    }

    /** getItemCount */
    @Override
    public int c() {
        return presenter.getSize();
    }

    /** getItemViewType */
    @Override
    public int e(int position) {
        return getItemType(position);
    }

    public int getItemType(int position) {
        return 0;
    }

    /** onCreateViewHolder */
    @Override
    public z0_2 n(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Inflates getLayoutId(viewType) through the data-binding mapper and ties it to the owner.
     */
    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = e0.e_2.a(getLayoutId(viewType), inflater, parent);
        binding.setLifecycleOwner(lifecycleOwnerRef.get());
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        holder.binding = (BindingUtil2) binding;
        return holder;
    }

    public int getLayoutId(int viewType) {
        return getLayoutRes(viewType);
    }

    /**
     * The other name adapters give the layout of a view type; 0 when the subclass names none.
     */
    public int getLayoutRes(int viewType) {
        return 0;
    }

    /** onBindViewHolder */
    @Override
    public void m(z0_2 holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    /**
     * Binds the item at position, through the view model createItemViewModel makes for it.
     * A placeholder leaves the holder as it was.
     */
    public void bindItem(ItemViewHolder holder, int position) {
        Object item = getItem(position);
        if (item == null) return;
        ObservableViewModel itemViewModel = createItemViewModel(e(position), item);
        holder.item = itemViewModel;
        holder.binding.setVariable(DataBindingActivity.VIEW_MODEL_VARIABLE, itemViewModel);
        holder.binding.executePendingBindings();
    }

    public ObservableViewModel createItemViewModel(int viewType, Object item) {
        return createItem(viewType, item);
    }

    /**
     * The other name adapters give createItemViewModel; by default the item is its own view model.
     */
    public ObservableViewModel createItem(int viewType, Object item) {
        return (ObservableViewModel) item;
    }

    /**
     * Tells the list what the presenter changed.
     */
    public final void present(PagingDataEvent<Object> event) {
        if (event instanceof PagingDataEvent.Prepend) {
            PagingDataEvent.Prepend<Object> prepend = (PagingDataEvent.Prepend<Object>) event;
            if (prepend.getOldPlaceholdersBefore() == 0 && prepend.getNewPlaceholdersBefore() == 0) {
                notifyItemRangeInserted(0, prepend.getInserted().size());
                return;
            }
        } else if (event instanceof PagingDataEvent.Append) {
            PagingDataEvent.Append<Object> append = (PagingDataEvent.Append<Object>) event;
            if (append.getOldPlaceholdersAfter() == 0 && append.getNewPlaceholdersAfter() == 0) {
                notifyItemRangeInserted(append.getStartIndex(), append.getInserted().size());
                return;
            }
        } else if (event instanceof PagingDataEvent.DropPrepend) {
            PagingDataEvent.DropPrepend<Object> drop = (PagingDataEvent.DropPrepend<Object>) event;
            if (drop.getOldPlaceholdersBefore() == 0 && drop.getNewPlaceholdersBefore() == 0) {
                notifyItemRangeRemoved(0, drop.getDropCount());
                return;
            }
        } else if (event instanceof PagingDataEvent.DropAppend) {
            PagingDataEvent.DropAppend<Object> drop = (PagingDataEvent.DropAppend<Object>) event;
            if (drop.getOldPlaceholdersAfter() == 0 && drop.getNewPlaceholdersAfter() == 0) {
                notifyItemRangeRemoved(drop.getStartIndex(), drop.getDropCount());
                return;
            }
        }
        // A refresh, or a change that moves placeholders, redraws the whole list.
        notifyDataSetChanged();
    }
}
