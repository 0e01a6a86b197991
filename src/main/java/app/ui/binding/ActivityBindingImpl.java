/*
 * Binds an AccountViewModel, held in the superclass field homeViewModel, to an email form made of
 * a progress bar, a submit button, an error label, a text input layout and its edit text.
 * onFieldChange and setVariableInternal only set bits in dirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. Bit 0x1 is the loading LiveData, 0x2 the result LiveData, 0x4 the view
 * model itself, 0x8 one view-model property, and 0x10 a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.account.AccountViewModel;
import app.account.FormState;
import app.bridge.MultiBridge;
import app.databinding.BindingUtil2;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;

public final class ActivityBindingImpl extends ToolbarBindingBase {
    /**
     * Maps two view ids to slots 6 and 7 of the eight-slot array that the private constructor
     * reads; those slots become the toolbar and a toolbar title view.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    public final TextView labelView;
    public final TextInputEditText inputField;
    /**
     * Created on the first pass that has a non-null view model and reused after that; later passes
     * only replace its viewModel field.
     */
    public EmailSubmitClickListener clickHandler;
    /**
     * Attached to inputField only on a pass that includes the full-invalidation bit 0x10.
     */
    public final MultiBridge textWatcher = new MultiBridge(this, 1);
    /**
     * The -1 start value is overwritten with 0x10 by invalidateAll in the constructor, so the
     * first pass runs with only 0x10 set, and every mask in executeBindings includes that bit.
     */
    public long dirtyFlags = -1L;

    static {
        ActivityBindingImpl.VIEW_ID_INDEX.put(2131362761, 6);
        ActivityBindingImpl.VIEW_ID_INDEX.put(2131362757, 7);
    }

    public ActivityBindingImpl(final View view) {
        // mapBindings is asked for eight slots, 0 to 7, which the private constructor casts to
        // view types; a layout whose views do not match those types fails there with
        // ClassCastException.
        this(view, BindingUtil2.mapBindings(view, 8, null, ActivityBindingImpl.VIEW_ID_INDEX));
    }

    private ActivityBindingImpl(View view, Object[] os) {
        super(null, view, (ProgressBar)os[5], (MaterialButton)os[4], (Toolbar)os[6], (TextInputLayout)os[2]);
        final TextView toolbarTitle = (TextView) os[7];
        super.progressBar.setTag((Object)null);
        super.bellBtn.setTag((Object)null);
        ((ConstraintLayout)os[0]).setTag((Object)null);
        this.labelView = (TextView)os[1];
        this.labelView.setTag((Object)null);
        this.inputField = (TextInputEditText)os[3];
        this.inputField.setTag((Object)null);
        this.userText.setTag((Object)null);
        this.setRootTag(view);
        // invalidateAll sets 0x10 and requests the first rebind, so every view is set once even
        // before a view model is bound.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change reported while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AccountViewModel toolbarViewModel = super.homeViewModel;
        int visibility = 0;
        boolean success = false;
        String email = null;
        Integer emailError = null;
        Integer firstError = null;
        EmailSubmitClickListener clickListener = null;
        // 0x1f covers all five input bits; view-model fields are read only when at least one of
        // them is set.
        if ((0x1fL & dirtyFlags) != 0L) {
            // Email depends on mask 0x1c: a new view model, its property 352 (bit 0x8), or a full
            // pass. With a null view model, email stays null and null is handed to the field.
            if ((dirtyFlags & 0x1cL) != 0L && toolbarViewModel != null) {
                email = toolbarViewModel.email;
            }
            if ((0x15L & dirtyFlags) != 0L) {
                LiveData loading;
                if (toolbarViewModel != null) {
                    loading = toolbarViewModel.loading;
                }
                else {
                    loading = null;
                }
                // Registering under local id 0 routes this LiveData's later changes to case 0 of
                // onFieldChange, which sets bit 0x1.
                this.updateLiveDataRegistration(0, loading);
                final boolean isLoading = BindingUtil2.safeUnbox(loading != null ? (Boolean)loading.getValue() : null);
                // Bits 0x20 and 0x40 only record which branch was taken; the view updates below
                // test only the low five bits.
                dirtyFlags |= isLoading ? 64L : 32L;
                // The progress bar is only visible while loading.
                if (isLoading) {
                    visibility = 0;
                }
                else {
                    visibility = 8;
                }
            }
            if ((0x16L & dirtyFlags) != 0x0L) {
                LiveData result;
                if (toolbarViewModel != null) {
                    result = toolbarViewModel.result;
                }
                else {
                    result = null;
                }
                // Registered under local id 1, so result changes come back as case 1 and set bit
                // 0x2.
                this.updateLiveDataRegistration(1, result);
                FormState formState;
                if (result != null) {
                    formState = (FormState)result.getValue();
                }
                else {
                    formState = null;
                }
                // With no view model or no current FormState, success stays false and both errors
                // stay null, so the button is disabled and null is passed for the label text and
                // the layout error.
                if (formState != null) {
                    emailError = formState.emailError;
                    firstError = formState.firstError();
                    success = formState.success;
                }
            }
            // With a null view model clickListener stays null, and the setOnClickListener call
            // below removes any earlier listener from the button.
            if ((0x14L & dirtyFlags) != 0x0L && toolbarViewModel != null) {
                clickListener = this.clickHandler;
                if (clickListener == null) {
                    clickListener = new EmailSubmitClickListener();
                    this.clickHandler = clickListener;
                }
                clickListener.viewModel = toolbarViewModel;
            }
        }
        // Example: if only the loading LiveData fired, dirtyFlags is 0x1; 0x1 & 0x15 is non-zero,
        // so the progress bar updates, while 0x16, 0x14, 0x1c and 0x10 all test zero and the other
        // views keep their state.
        if ((dirtyFlags & 0x15L) != 0x0L) {
            this.progressBar.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x16L) != 0x0L) {
            this.bellBtn.setEnabled(success);
            // The label gets formState.firstError() and the input layout gets emailError; both are
            // Integers and are null when there is no FormState.
            ViewBindings.setTextResource(this.labelView, firstError);
            ViewBindings.setErrorState(this.userText, emailError);
        }
        if ((dirtyFlags & 0x14L) != 0x0L) {
            super.bellBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0x0L) {
            TextBindingAdapters.setText(this.inputField, email);
        }
        // 0x10 is set only by invalidateAll, so the watcher is attached on the first pass and on
        // later full invalidations, not on every change.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            TextBindingAdapters.setTextWatcher(this.inputField, this.textWatcher);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is pending; executeBindings resets the field to 0.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 replaces any partial bits, and nothing is lost in effect, because
            // 0x10 alone satisfies every mask in executeBindings.
            this.dirtyFlags = 16;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // n is the local id used at registration: 0 for loading, 1 for result, 2 for the view
        // model. Property id 0 is accepted from all three sources; the view model also reports
        // 352, and any other property returns false without marking a bit.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                final AccountViewModel accountViewModel = (AccountViewModel)o;
                if (n2 != 0) {
                    if (n2 != 352) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        return true;
                    }
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                    return true;
                }
            }
            case 1: {
                final LiveData result = (LiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
            case 0: {
                final LiveData loading = (LiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final boolean setVariableInternal(final int n, final Object o) {
        // Any variable id n is accepted. The object must be an AccountViewModel or null, otherwise
        // the cast throws ClassCastException. Registering under id 2 routes its property changes
        // to case 2 of onFieldChange.
        this.updateRegistration(2, (AccountViewModel)o);
        super.homeViewModel = (AccountViewModel)o;
        synchronized (this) {
            // Bit 0x4 is in every view-model mask (0x1c, 0x15, 0x16, 0x14), so the next pass
            // re-reads email, loading, result and the click listener.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }
}
