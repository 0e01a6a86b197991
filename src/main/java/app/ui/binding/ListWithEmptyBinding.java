package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.aichat2.AiChatPresenter;
import app.databinding.BindingUtil2;
import app.paging.ui.PagingViewModel;

/**
 * Binds an AiChatPresenter to the chat history popup: mList, the conversation list, gets the
 * presenter's adapter, and mProgress is the sliding panel that holds the list (its width is the
 * distance the anchor moves back when the popup closes). The layout gives both views no binding
 * tags, so they are found in the view tree. Dirty bits: 1 = presenter replaced, 2 = rebind
 * everything.
 */
public final class ListWithEmptyBinding extends BindingUtil2 {
    public final RecyclerView mList;
    public final View mProgress;
    public long dirtyFlags = -1L;
    public AiChatPresenter viewModel;

    public ListWithEmptyBinding(View root) {
        super(0, root, null);
        this.mList = findList(root);
        this.mProgress = this.mList != null && this.mList.getParent() instanceof View && this.mList.getParent() != root
                ? (View) this.mList.getParent() : root;
        setRootTag(root);
        invalidateAll();
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AiChatPresenter presenter = this.viewModel;
        if ((flags & 3L) != 0L && this.mList != null) {
            PagingViewModel.setupRecyclerView(this.mList, presenter != null ? presenter.createAdapter() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (!(value == null || value instanceof AiChatPresenter)) {
            return false;
        }
        this.viewModel = (AiChatPresenter) value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
        return true;
    }
}
