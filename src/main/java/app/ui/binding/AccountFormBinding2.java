/*
 * Binds a RegisterViewModel to a registration form: several text inputs, an agreement checkbox, a
 * submit button, a progress layout and per-field error layouts. Changes arrive through setVariable
 * or onFieldChange, which set bits in dirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits, reads only the view-model values whose bits are set and writes
 * them to the views. Two LiveData objects, loading and formState, are registered under local field
 * ids 0 and 2, and the view model itself under id 1. The binding owns its listener and watcher
 * objects and reuses them across passes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.account.FormState;
import app.account.RegisterViewModel;
import app.bridge.MultiBridge;
import app.callbacks.CallbackAdapter;
import app.databinding.BindingUtil2;
import app.dispatch3.Dispatcher;
import app.listeners.ActionListener;
import app.util3.CheckableBindingAdapter;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;
import support.MultiCallback;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AccountFormBinding2 extends BaseLoginBinding
{
    /**
     * Maps two view resource ids to slots 15 and 16 of the array that mapBindings fills for the
     * constructor.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * These four listeners are created on the first pass that has a non-null view model and are
     * then only re-pointed at the current view model, so each view keeps the same listener
     * instance across rebinds.
     */
    public ActionClickListener17 loginClickListener;
    public ForwardClickListener6 emailClickListener;
    public ForwardingClickListener8 deleteClickListener;
    public EditorActionListener editorActionListener;
    /**
     * The checkbox change listener and the text watchers are created with the binding and attached
     * to their views only on a full invalidate (bit 0x100).
     */
    public final MultiBridge checkChangeListener = new MultiBridge(this, 4);
    public final MultiCallback emailTextWatcher = new MultiCallback(this, 4);
    public final Dispatcher passwordTextWatcher = new Dispatcher(this, 4);
    public final CallbackAdapter nameTextWatcher = new CallbackAdapter(this, 4);
    public final ActionListener actionTextWatcher = new ActionListener(this, 4);
    // Bit mask of the bindings that still have to be re-evaluated
    public long dirtyFlags = -1L;
    public final TextView titleView;
    public final MaterialCheckBox agreeCheckBox;
    public final TextView subtitleView;
    public final TextView actionView;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText nameInput;

    static {
        AccountFormBinding2.idToIndex.put(2131362761, 15);
        AccountFormBinding2.idToIndex.put(2131361984, 16);
    }

    /**
     * mapBindings collects 17 view slots from the inflated layout, and the private constructor
     * casts each slot to its view type.
     */
    public AccountFormBinding2(final View view) {
        this(view, BindingUtil2.mapBindings(view, 17, null, AccountFormBinding2.idToIndex));
    }

    private AccountFormBinding2(View view, Object[] mapBindings) {
        // Every slot index used here and below must match the position mapBindings assigns to that
        // view; a wrong index throws ClassCastException during construction.
        super(null, view, (AppCompatTextView) mapBindings[16], null, (ProgressBar) mapBindings[14], (MaterialButton) mapBindings[10], (TextInputLayout) mapBindings[2], (TextInputLayout) mapBindings[8], (TextInputEditText) mapBindings[9], (Toolbar) mapBindings[15], (TextInputLayout) mapBindings[4], (TextInputLayout) mapBindings[6]);
        super.mLayout1.setTag((Object)null);
        super.mSubmitButton.setTag((Object)null);
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.titleView = (TextView)mapBindings[1];
        this.titleView.setTag((Object)null);
        this.agreeCheckBox = (MaterialCheckBox)mapBindings[11];
        this.agreeCheckBox.setTag((Object)null);
        this.subtitleView = (TextView)mapBindings[12];
        this.subtitleView.setTag((Object)null);
        this.actionView = (TextView)mapBindings[13];
        this.actionView.setTag((Object)null);
        this.emailInput = (TextInputEditText)mapBindings[3];
        this.emailInput.setTag((Object)null);
        this.passwordInput = (TextInputEditText)mapBindings[5];
        this.passwordInput.setTag((Object)null);
        this.nameInput = (TextInputEditText)mapBindings[7];
        this.nameInput.setTag((Object)null);
        super.mEmailLayout.setTag((Object)null);
        super.mPasswordLayout.setTag((Object)null);
        super.mInputText.setTag((Object)null);
        super.mLayout2.setTag((Object)null);
        super.mLayout3.setTag((Object)null);
        this.setRootTag(view);
        // invalidateAll overwrites the all-ones initial dirtyFlags with 0x100 alone, and every
        // write mask in executeBindings contains 0x100, so the first pass writes every view and
        // attaches the watchers, even before a view model is set.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are copied and cleared under the lock, so a bit that onFieldChange sets while
        // this pass runs is kept for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final RegisterViewModel mViewModel = super.mViewModel;
        boolean subscription;
        Integer emailError;
        Integer nameError;
        String password;
        String email;
        ForwardClickListener6 emailListener;
        Integer firstError;
        String nickname;
        boolean success;
        int visibility;
        ForwardingClickListener8 deleteListener;
        Integer passwordError;
        EditorActionListener actionListener;
        ActionClickListener17 loginListener;
        Integer codeError;
        String emailCode;
        // 0x1FF covers every bit that is ever set. When none is set, all values fall back to null,
        // false or 0, but no write block below runs either.
        if ((flags & 0x1FFL) != 0x0L) {
            // Bit 0x2 (view model replaced or its field 0 changed) or 0x100 re-points the four
            // listeners. With a null view model they stay null, and the write step clears the
            // views' listeners.
            if ((flags & 0x102L) != 0x0L && mViewModel != null) {
                loginListener = this.loginClickListener;
                if (loginListener == null) {
                    loginListener = new ActionClickListener17();
                    this.loginClickListener = loginListener;
                }
                loginListener.mViewModel = mViewModel;
                emailListener = this.emailClickListener;
                if (emailListener == null) {
                    emailListener = new ForwardClickListener6();
                    this.emailClickListener = emailListener;
                }
                emailListener.controller = mViewModel;
                deleteListener = this.deleteClickListener;
                if (deleteListener == null) {
                    deleteListener = new ForwardingClickListener8();
                    this.deleteClickListener = deleteListener;
                }
                deleteListener.handler = mViewModel;
                actionListener = this.editorActionListener;
                if (actionListener == null) {
                    actionListener = new EditorActionListener(4);
                    this.editorActionListener = actionListener;
                }
                actionListener.handler = mViewModel;
            }
            else {
                emailListener = null;
                loginListener = null;
                deleteListener = null;
                actionListener = null;
            }
            // Each plain view-model field is reread only when its own bit, 0x2 or 0x100 is set:
            // 0x10 for email, 0x20 for emailCode, 0x40 for password, 0x8 for nickname and 0x80 for
            // subscription.
            if ((flags & 0x112L) != 0x0L && mViewModel != null) {
                email = mViewModel.email;
            }
            else {
                email = null;
            }
            final long loadingFlags = flags & 0x103L;
            if (loadingFlags != 0x0L) {
                LiveData loading;
                if (mViewModel != null) {
                    loading = mViewModel.loading;
                }
                else {
                    loading = null;
                }
                // Ties local field 0 to the current loading LiveData, or to null without a view
                // model; onFieldChange turns changes on field 0 into bit 0x1.
                this.updateLiveDataRegistration(0, loading);
                final boolean isLoading = BindingUtil2.isTrue((loading != null) ? (Boolean) loading.getValue() : null);
                if (loadingFlags != 0x0L) {
                    flags |= (isLoading ? 1024L : 512L);
                }
                // While loading, the progress layout is shown with 0 (View.VISIBLE); otherwise it
                // is hidden with 8 (View.GONE).
                if (!isLoading) {
                    visibility = 8;
                }
                else {
                    visibility = 0;
                }
            }
            else {
                visibility = 0;
            }
            subscription = (flags & 0x182L) != 0x0L && mViewModel != null ? mViewModel.subscription : false;
            emailCode = (flags & 0x122L) != 0x0L && mViewModel != null ? mViewModel.emailCode : null;
            // A non-null FormState breaks out of the labeled block with its values. A clear 0x106
            // mask, a null view model, a null LiveData or a null value all fall through to the
            // null and false defaults.
            readFormState: {
                if ((flags & 0x106L) != 0x0L) {
                    LiveData liveData;
                    if (mViewModel != null) {
                        liveData = mViewModel.formState;
                    }
                    else {
                        liveData = null;
                    }
                    // Same registration as for loading, but on local field 2, whose changes become
                    // bit 0x4.
                    this.updateLiveDataRegistration(2, liveData);
                    FormState formState;
                    if (liveData != null) {
                        formState = (FormState)liveData.getValue();
                    }
                    else {
                        formState = null;
                    }
                    if (formState != null) {
                        emailError = formState.emailError;
                        firstError = formState.firstError();
                        nameError = formState.titleError;
                        codeError = formState.codeError;
                        success = formState.success;
                        passwordError = formState.passwordError;
                        break readFormState;
                    }
                }
                codeError = null;
                passwordError = null;
                success = false;
                emailError = null;
                firstError = null;
                nameError = null;
            }
            if ((flags & 0x142L) != 0x0L && mViewModel != null) {
                password = mViewModel.password;
            }
            else {
                password = null;
            }
            if ((flags & 0x10AL) != 0x0L && mViewModel != null) {
                nickname = mViewModel.nickname;
            }
            else {
                nickname = null;
            }
        }
        else {
            success = false;
            email = null;
            emailCode = null;
            visibility = 0;
            firstError = null;
            codeError = null;
            passwordError = null;
            loginListener = null;
            emailListener = null;
            deleteListener = null;
            subscription = false;
            actionListener = null;
            emailError = null;
            nickname = null;
            nameError = null;
            password = null;
        }
        // Each write block uses the same mask as the read that produced its value, so a default
        // left in place because its bit was clear is never written to a view. For example, flags
        // 0x4 (formState changed) refreshes only the submit button, the title and the four error
        // layouts.
        if ((flags & 0x103L) != 0x0L) {
            super.mLayout1.setVisibility(visibility);
        }
        if ((flags & 0x106L) != 0x0L) {
            // The button is enabled only when FormState.success is true. The title shows the
            // resource from firstError, and each layout gets its own error: mEmailLayout
            // codeError, mPasswordLayout passwordError, mLayout2 emailError and mLayout3
            // nameError.
            super.mSubmitButton.setEnabled(success);
            ViewBindings.setTextResource(this.titleView, firstError);
            ViewBindings.setErrorState(super.mEmailLayout, codeError);
            ViewBindings.setErrorState(super.mPasswordLayout, passwordError);
            ViewBindings.setErrorState(super.mLayout2, emailError);
            ViewBindings.setErrorState(super.mLayout3, nameError);
        }
        if ((flags & 0x102L) != 0x0L) {
            super.mSubmitButton.setOnClickListener(loginListener);
            this.subtitleView.setOnClickListener(emailListener);
            this.actionView.setOnClickListener(deleteListener);
            super.mInputText.setOnEditorActionListener(actionListener);
        }
        if ((flags & 0x182L) != 0x0L) {
            // The checkbox follows subscription when bit 0x80 is set as well as on view-model
            // replacement.
            CheckableBindingAdapter.setChecked(this.agreeCheckBox, subscription);
        }
        // Only invalidateAll sets this bit, so replacing the view model does not re-attach the
        // watchers.
        if ((flags & 0x100L) != 0x0L) {
            CheckableBindingAdapter.setCheckChangeListener(this.agreeCheckBox, this.checkChangeListener);
            TextBindingAdapters.bindTextWatcher(this.emailInput, this.emailTextWatcher);
            TextBindingAdapters.bindTextWatcher(this.passwordInput, this.passwordTextWatcher);
            TextBindingAdapters.bindTextWatcher(this.nameInput, this.nameTextWatcher);
            TextBindingAdapters.bindTextWatcher(super.mInputText, this.actionTextWatcher);
        }
        // Text is assigned by view-model field, not by view name: emailInput shows nickname,
        // passwordInput email, nameInput emailCode and mInputText password.
        if ((flags & 0x10AL) != 0x0L) {
            TextBindingAdapters.setTextValue(this.emailInput, nickname);
        }
        if ((flags & 0x112L) != 0x0L) {
            TextBindingAdapters.setTextValue(this.passwordInput, email);
        }
        if ((flags & 0x122L) != 0x0L) {
            TextBindingAdapters.setTextValue(this.nameInput, emailCode);
        }
        if ((flags & 0x142L) != 0x0L) {
            TextBindingAdapters.setTextValue(super.mInputText, password);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, dropping other pending bits; 0x100 is part of every mask in
        // executeBindings, so the next pass rebuilds everything.
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    final LiveData formState = (LiveData)object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x4L;
                            return true;
                        }
                    }
                }
            }
            else {
                final RegisterViewModel registerViewModel = (RegisterViewModel)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                if (fieldId == 211) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        return true;
                    }
                }
                if (fieldId == 352) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                if (fieldId == 355) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                        return true;
                    }
                }
                if (fieldId == 226) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                        return true;
                    }
                }
                if (fieldId == 14) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                        return true;
                    }
                }
            }
        }
        else {
            final LiveData loading = (LiveData)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        final RegisterViewModel registerViewModel = (RegisterViewModel)variable;
        this.updateRegistration(1, registerViewModel);
        super.mViewModel = registerViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }
}
