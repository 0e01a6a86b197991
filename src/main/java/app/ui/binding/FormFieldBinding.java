/*
 * Keeps a report form in step with a ReportReasonViewModel through a set of pending-change bits.
 * setVariable and onFieldChange only set bits and request a rebind. executeBindings later takes
 * and clears the bits under the lock, reads only the model fields those bits cover, and writes
 * them to the button, the edit text and the title. invalidateAll sets a bit that every mask
 * includes, which forces a full pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.garlador.client.db.entity.FixedDictImp;

import app.bridge.MultiBridge;
import app.databinding.DataBindingComponent;
import app.ui3.ReportReasonViewModel;
import app.util3.TextBindingAdapters;

/**
 * Report form: the title shows the chosen reason, the edit text holds details, and the button is
 * enabled by valid and submits through ReportSubmitListener.
 */
public final class FormFieldBinding extends AbstractFormBinding {
    public static final SparseIntArray VIEW_IDS;
    public ReportSubmitListener clickHandler;
    public MultiBridge textWatcher;
    /**
     * Bit 0x1 marks a new or wholly changed model; 0x2, 0x4 and 0x8 mark changes to properties
     * 275, 213 and 354; 0x10 marks a full invalidate.
     */
    public long mDirtyFlags;
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(2131362761, 4);
        FormFieldBinding.VIEW_IDS.put(2131363025, 5);
        FormFieldBinding.VIEW_IDS.put(2131362837, 6);
    }
    
    public FormFieldBinding(final DataBindingComponent dataBindingComponent, final View view, final AppCompatButton appCompatButton, final AppCompatEditText appCompatEditText, final AppCompatTextView appCompatTextView) {
        super(dataBindingComponent, view, appCompatButton, appCompatEditText, appCompatTextView);
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        // The bits are copied and cleared in one locked step, so a change arriving while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ReportReasonViewModel viewModel = (ReportReasonViewModel) this.mData;
        String reasonText = null;
        ReportSubmitListener clickHandler = null;
        boolean valid = false;
        String reasonDetail;
        if ((mDirtyFlags & 0x1FL) != 0L) {
            // Mask 0x19 joins the model bit, property 354 and the full bit. For example, a change
            // to 354 alone sets 0x8, and of the writes below only the enabled-state write tests
            // that bit.
            if ((mDirtyFlags & 0x19L) != 0L && viewModel != null) {
                valid = viewModel.checked;
            }
            reasonDetail = (mDirtyFlags & 0x15L) != 0L && viewModel != null ? viewModel.reasonDetail : null;
            if ((mDirtyFlags & 0x11L) != 0L && viewModel != null) {
                // One listener is created lazily and then reused, with each pass only repointing
                // it at the current model; when there is no model, the button's listener is
                // cleared instead.
                clickHandler = this.clickHandler;
                if (clickHandler == null) {
                    clickHandler = new ReportSubmitListener();
                    this.clickHandler = clickHandler;
                }
                clickHandler.reportModel = viewModel;
            } else {
                clickHandler = null;
            }
            if ((mDirtyFlags & 0x13L) != 0L && viewModel != null) {
                final FixedDictImp reason = viewModel.reason;
                // A model without a reason shows an empty title rather than null.
                reasonText = reason == null ? "" : reason.getContent();
            }
        } else {
            reasonText = null;
            reasonDetail = null;
        }
        if ((mDirtyFlags & 0x19L) != 0L) {
            ((AppCompatButton) this.subtitleView).setEnabled(valid);
        }
        if ((mDirtyFlags & 0x11L) != 0L) {
            ((AppCompatButton) this.subtitleView).setOnClickListener(clickHandler);
        }
        if ((mDirtyFlags & 0x15L) != 0L) {
            TextBindingAdapters.setText((AppCompatEditText) this.valueView, reasonDetail);
        }
        if ((mDirtyFlags & 0x10L) != 0L) {
            // Only the full-invalidate bit reattaches the text watcher, so a later assignment to
            // textWatcher takes effect only after invalidateAll runs.
            TextBindingAdapters.setTextWatcher((AppCompatEditText) this.valueView, this.textWatcher);
        }
        if ((mDirtyFlags & 0x13L) != 0L) {
            TextBindingAdapters.setText(this.titleView, reasonText);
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
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // Only local field 0, the registered model, is watched; any other property id returns
        // false and sets no bit.
        if (n != 0) {
            return false;
        }
        final ReportReasonViewModel reportReasonViewModel = (ReportReasonViewModel) o;
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (n2 == 275) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (n2 == 213) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (n2 == 354) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // The id n is not checked, so an object of any other type throws ClassCastException here.
        // A null object leaves mData null, and the next pass then disables the button and clears
        // the listener and both texts.
        final ReportReasonViewModel viewModel = (ReportReasonViewModel) o;
        this.updateRegistration(0, viewModel);
        this.mData = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }
}
