/*
 * Binds a MomentDetailViewModel to a pager screen: a position label such as 1/5 goes to the title
 * view, the share URL to the subtitle view, and the model's adapter to the ViewPager2. Model and
 * property changes set dirty bits and request a rebind. executeBindings then clears the bits under
 * the lock and recomputes only the values whose mask is hit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.DataBindingComponent;
import app.moments.internal.MomentDetailViewModel;
import app.paging.ui.PagingBindingAdapter;
import app.util3.TextBindingAdapters;

public final class RankPagerBinding extends ToolbarPagerBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 0x1 marks a new model, 0x2 and 0x4 mark properties 332 and 168, and 0x8 marks a full
     * invalidate.
     */
    public long mDirtyFlags;
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(2131362029, 4);
        RankPagerBinding.VIEW_IDS.put(2131362761, 5);
    }
    
    public RankPagerBinding(final app.databinding.BindingComponent dataBindingComponent, final View view, final ConstraintLayout constraintLayout, final Toolbar toolbar, final TextView textView, final TextView textView2, final ViewPager2 viewPager2) {
        super(dataBindingComponent, view, constraintLayout, toolbar, textView, textView2, viewPager2);
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MomentDetailViewModel viewModel = this.viewModel;
        String s = null;
        PagingBindingAdapter adapter;
        String shareUrl;
        if ((mDirtyFlags & 0xFL) != 0L) {
            // createAdapter runs only for a new model or a full invalidate, never for a property
            // change, and its result replaces the pager's adapter.
            adapter = (mDirtyFlags & 0x9L) != 0L && viewModel != null ? viewModel.createAdapter() : null;
            // The index is made one-based before the slash, so currentIndex 0 and selectedPage 5
            // give 1/5. A change to property 168 refreshes only this text.
            final String pageText = (mDirtyFlags & 0xDL) != 0L && viewModel != null ? viewModel.currentIndex + 1 + "/" + viewModel.selectedPage : null;
            if ((mDirtyFlags & 0xBL) != 0L && viewModel != null) {
                s = viewModel.shareUrl;
            }
            // s is reused: the share URL moves into shareUrl, and s then holds the page text for
            // the title.
            shareUrl = s;
            s = pageText;
        } else {
            shareUrl = null;
            adapter = null;
        }
        if ((mDirtyFlags & 0xDL) != 0L) {
            TextBindingAdapters.setText(this.titleView, s);
        }
        if ((mDirtyFlags & 0xBL) != 0L) {
            TextBindingAdapters.setText(this.subtitleView, shareUrl);
        }
        if ((mDirtyFlags & 0x9L) != 0L) {
            this.pagerView.setAdapter(adapter);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // Only local field 0 is observed; any property id other than 0, 332 or 168 returns false
        // and sets no bit.
        if (n != 0) {
            return false;
        }
        final MomentDetailViewModel momentDetailViewModel = (MomentDetailViewModel) o;
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (n2 == 332) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (n2 == 168) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // The id n is not checked, so an object of any other type throws ClassCastException here.
        final MomentDetailViewModel viewModel = (MomentDetailViewModel) o;
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }
}
