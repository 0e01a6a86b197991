/*
 * Keeps a registration form's views in step with a RegisterViewModel: text inputs, an agreement
 * checkbox, a loading panel, error states on input layouts and several click handlers. Changes
 * arrive as bits in dirtyFlags, set by invalidateAll, setVariable and onFieldChange for the view
 * model and its two LiveData fields. executeBindings takes and clears those bits, reads only the
 * values whose bits are set, and then pushes them into the matching views. Click listeners are
 * created once and re-pointed at the current view model on each pass. The text watchers and the
 * checked listener are built in the constructor and attached only on a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.account.FormState;
import app.account.RegisterViewModel;
import app.banner.ServiceHolder;
import app.cmap.DispatchAdapter;
import app.databinding.BindingUtil2;
import app.garlador.callback.BillingCallback;
import app.util3.CheckableBindingAdapter;
import app.util3.TextBindingAdapters;
import app.version.DelegateHolder;
import app.view.ViewBindings;
import app.vip.ActionDelegate;

/**
 * Binding for the account form, synchronizing inputs, error messages, loading state and submit actions.
 */
public final class AccountFormBinding extends BaseLoginBinding {
    /**
     * Passed to mapBindings; each value is a slot in the 18-entry bindings array, matching the
     * indices 15, 16 and 17 that the constructor reads for the toolbar, the text view and the
     * linear layout.
     */
    public static final SparseIntArray VIEW_IDS;
    public final AppCompatCheckBox agreeCheckBox;
    public final AppCompatTextView cancelText;
    public final AppCompatTextView forgotText;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText phoneInput;
    public final TextView infoText;
    /**
     * These five listeners are created once in the constructor, before invalidateAll runs, and are
     * attached to the checkbox and the four inputs only when bit 256 is set.
     */
    public final ActionDelegate checkedListener;
    public final ServiceHolder emailChangeListener;
    public final DispatchAdapter passwordChangeListener;
    public final BillingCallback phoneChangeListener;
    public final DelegateHolder codeChangeListener;
    /**
     * Cached click and editor-action listeners. executeBindings creates each one on first use and
     * after that only swaps its target to the current view model, so the same instances stay
     * attached.
     */
    public ViewClickListener4 submitListener;
    public ClickForwarder cancelListener;
    public ViewDelegateClickListener resetListener;
    public EditorActionListener editorActionListener;
    /**
     * Pending work bits: 1 is the loading LiveData, 2 is the view model, 4 is the form state
     * LiveData, 8 through 128 are single view-model properties and 256 is a full refresh. Outside
     * the constructor it is read and written only inside synchronized (this).
     */
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362761, 15);
        VIEW_IDS.put(2131361984, 16);
        VIEW_IDS.put(2131362378, 17);
    }

    public AccountFormBinding(View rootView) {
        // mapBindings gathers 18 views into an array indexed by slot. The private constructor
        // casts each slot to a view type, so the slot order must match those casts.
        this(rootView, BindingUtil2.mapBindings(rootView, 18, null, VIEW_IDS));
    }

    private AccountFormBinding(View rootView, Object[] bindings) {
        // The base class receives the shared views, for example the progress bar at slot 14, the
        // submit button at 10 and the text input layouts at 2, 4, 6 and 8.
        super(null, rootView, (AppCompatTextView) bindings[16], (LinearLayoutCompat) bindings[17], (ProgressBar) bindings[14], (MaterialButton) bindings[10], (TextInputLayout) bindings[2], (TextInputLayout) bindings[8], (TextInputEditText) bindings[9], (Toolbar) bindings[15], (TextInputLayout) bindings[4], (TextInputLayout) bindings[6]);
        this.checkedListener = new ActionDelegate(this, 3);
        this.emailChangeListener = new ServiceHolder(this, 3);
        this.passwordChangeListener = new DispatchAdapter(this, 3);
        this.phoneChangeListener = new BillingCallback(this, 4);
        this.codeChangeListener = new DelegateHolder(this, 4);
        this.submitListener = null;
        this.cancelListener = null;
        this.resetListener = null;
        this.editorActionListener = null;
        // invalidateAll at the end of the constructor overwrites this, leaving only bit 256.
        this.dirtyFlags = -1L;
        // Tags on the captured views are cleared once mapBindings has located them.
        this.mLayout1.setTag(null);
        this.mSubmitButton.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        TextView infoText = (TextView) bindings[1];
        this.infoText = infoText;
        infoText.setTag(null);
        AppCompatCheckBox agreeCheckBox = (AppCompatCheckBox) bindings[11];
        this.agreeCheckBox = agreeCheckBox;
        agreeCheckBox.setTag(null);
        AppCompatTextView cancelText = (AppCompatTextView) bindings[12];
        this.cancelText = cancelText;
        cancelText.setTag(null);
        AppCompatTextView forgotText = (AppCompatTextView) bindings[13];
        this.forgotText = forgotText;
        forgotText.setTag(null);
        TextInputEditText emailInput = (TextInputEditText) bindings[3];
        this.emailInput = emailInput;
        emailInput.setTag(null);
        TextInputEditText passwordInput = (TextInputEditText) bindings[5];
        this.passwordInput = passwordInput;
        passwordInput.setTag(null);
        TextInputEditText phoneInput = (TextInputEditText) bindings[7];
        this.phoneInput = phoneInput;
        phoneInput.setTag(null);
        this.mEmailLayout.setTag(null);
        this.mPasswordLayout.setTag(null);
        this.mInputText.setTag(null);
        this.mLayout2.setTag(null);
        this.mLayout3.setTag(null);
        setRootTag(rootView);
        // This comes last so that the first pass finds every field already assigned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        // The bits are copied and cleared under the lock, so a change reported while the views are
        // being updated sets a fresh bit for a later pass instead of being wiped.
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RegisterViewModel viewModel = mViewModel;
        String username = null;
        String email = null;
        ClickForwarder cancelListener = null;
        ViewDelegateClickListener resetListener = null;
        String confirmPassword = null;
        String emailCode = null;
        EditorActionListener editorActionListener = null;
        Integer usernameError = null;
        Integer phoneError = null;

        boolean confirmInService = false;
        boolean submitEnabled = false;
        Integer serviceError = null;
        Integer passwordError = null;
        Integer confirmPasswordError = null;
        int loadingVisibility = 0;

        ViewClickListener4 submitListener = null;
        boolean isLoading = false;

        // 511 covers bits 1 through 256, and every mask below falls inside it. When none of these
        // bits is set, nothing below runs.
        if ((localDirtyFlags & 511L) != 0L) {
            // Mask 258 is bits 2 and 256, meaning a new view model or a full refresh. With a null
            // view model the locals stay null, so the setOnClickListener calls below remove the
            // listeners.
            if ((localDirtyFlags & 258L) != 0L && viewModel != null) {
                ViewClickListener4 existingSubmitListener = this.submitListener;
                submitListener = existingSubmitListener;
                if (existingSubmitListener == null) {
                    ViewClickListener4 newSubmitListener = new ViewClickListener4();
                    submitListener = newSubmitListener;
                    this.submitListener = newSubmitListener;
                }
                submitListener.target = viewModel;
                ClickForwarder existingCancelListener = this.cancelListener;
                cancelListener = existingCancelListener;
                if (existingCancelListener == null) {
                    ClickForwarder newCancelListener = new ClickForwarder();
                    cancelListener = newCancelListener;
                    this.cancelListener = newCancelListener;
                }
                cancelListener.target = viewModel;
                ViewDelegateClickListener existingResetListener = this.resetListener;
                resetListener = existingResetListener;
                if (existingResetListener == null) {
                    ViewDelegateClickListener newResetListener = new ViewDelegateClickListener();
                    resetListener = newResetListener;
                    this.resetListener = newResetListener;
                }
                resetListener.presenter = viewModel;
                EditorActionListener existingEditorActionListener = this.editorActionListener;
                editorActionListener = existingEditorActionListener;
                if (existingEditorActionListener == null) {
                    EditorActionListener newEditorActionListener = new EditorActionListener(1);
                    editorActionListener = newEditorActionListener;
                    this.editorActionListener = newEditorActionListener;
                }
                editorActionListener.handler = viewModel;
            }
            // Mask 274 is 256, 16 and 2. A change reported with id 352 sets 16, which re-reads
            // only email; that value is written into passwordInput.
            if ((localDirtyFlags & 274L) != 0L && viewModel != null) {
                email = viewModel.email;
            }
            LiveData<Boolean> loadingLive = null;
            // Mask 259 adds bit 1. Registration slot 0 here matches variableId 0 in onFieldChange.
            if ((localDirtyFlags & 259L) != 0L) {
                if (viewModel != null) {
                    loadingLive = viewModel.loading;
                }
                updateLiveDataRegistration(0, loadingLive);
                isLoading = BindingUtil2.safeUnbox(loadingLive != null ? (Boolean) loadingLive.getValue() : null);
                if ((localDirtyFlags & 259L) != 0L) {
                    localDirtyFlags |= isLoading ? 1024L : 512L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so mLayout1 is shown only while loading
                // is true.
                loadingVisibility = isLoading ? 0 : 8;
            }
            // Mask 386 includes 128, which is set by id 14, so that change refreshes only the
            // checkbox.
            if ((localDirtyFlags & 386L) != 0L && viewModel != null) {
                confirmInService = viewModel.subscription;
            }
            // Mask 290 is 256, 32 and 2. Id 355 refreshes only emailCode, which is written into
            // phoneInput.
            if ((localDirtyFlags & 290L) != 0L && viewModel != null) {
                emailCode = viewModel.emailCode;
            }
            LiveData<FormState> formStateLive = null;
            // Mask 262 adds bit 4, which comes from the form state LiveData at slot 2. A null
            // FormState leaves every error null and submitEnabled false, so the submit button is
            // disabled.
            if ((localDirtyFlags & 262L) != 0L) {
                if (viewModel != null) {
                    formStateLive = viewModel.formState;
                }
                updateLiveDataRegistration(2, formStateLive);
                FormState formState = formStateLive != null ? (FormState) formStateLive.getValue() : null;
                if (formState != null) {
                    // Each error is a nullable Integer. The views receive them as follows:
                    // codeError goes to mEmailLayout, emailError to mLayout2, fallbackError to
                    // mLayout3, passwordError to mPasswordLayout and firstError() to infoText.
                    usernameError = formState.emailError;
                    phoneError = formState.firstError();
                    serviceError = formState.fallbackError;
                    confirmPasswordError = formState.codeError;
                    submitEnabled = formState.success;
                    passwordError = formState.passwordError;
                }
            }
            // Mask 322 is 256, 64 and 2. Id 226 refreshes only password, which is written into
            // mInputText.
            if ((localDirtyFlags & 322L) != 0L && viewModel != null) {
                confirmPassword = viewModel.password;
            }
            // Mask 266 is 256, 8 and 2. Id 211 refreshes only nickname, which is written into
            // emailInput.
            if ((localDirtyFlags & 266L) != 0L && viewModel != null) {
                username = viewModel.nickname;
            }
        }

        // From here on each block repeats its mask from above, so a view is touched only when the
        // value computed for it may have changed.
        if ((localDirtyFlags & 259L) != 0L) {
            this.mLayout1.setVisibility(loadingVisibility);
        }
        if ((localDirtyFlags & 262L) != 0L) {
            this.mSubmitButton.setEnabled(submitEnabled);
            ViewBindings.setTextResource(this.infoText, phoneError);
            ViewBindings.setErrorState(this.mEmailLayout, confirmPasswordError);
            ViewBindings.setErrorState(this.mPasswordLayout, passwordError);
            ViewBindings.setErrorState(this.mLayout2, usernameError);
            ViewBindings.setErrorState(this.mLayout3, serviceError);
        }
        if ((localDirtyFlags & 258L) != 0L) {
            // This uses the same mask as the listener setup, so the listeners and their targets
            // change together.
            this.mSubmitButton.setOnClickListener(submitListener);
            this.cancelText.setOnClickListener(cancelListener);
            this.forgotText.setOnClickListener(resetListener);
            this.mInputText.setOnEditorActionListener(editorActionListener);
        }
        if ((localDirtyFlags & 386L) != 0L) {
            CheckableBindingAdapter.setChecked(this.agreeCheckBox, confirmInService);
        }
        if ((localDirtyFlags & 256L) != 0L) {
            // Bit 256 alone gates this block: the watchers and the checked listener are attached
            // on invalidateAll but not on a view model change, because they do not depend on the
            // view model.
            CheckableBindingAdapter.setCheckedListener(this.agreeCheckBox, this.checkedListener);
            TextBindingAdapters.setTextWatcher(this.emailInput, this.emailChangeListener);
            TextBindingAdapters.setTextWatcher(this.passwordInput, this.passwordChangeListener);
            TextBindingAdapters.setTextWatcher(this.phoneInput, this.phoneChangeListener);
            TextBindingAdapters.setTextWatcher(this.mInputText, this.codeChangeListener);
        }
        if ((localDirtyFlags & 266L) != 0L) {
            TextBindingAdapters.setText(this.emailInput, username);
        }
        if ((localDirtyFlags & 274L) != 0L) {
            TextBindingAdapters.setText(this.passwordInput, email);
        }
        if ((localDirtyFlags & 290L) != 0L) {
            TextBindingAdapters.setText(this.phoneInput, emailCode);
        }
        if ((localDirtyFlags & 322L) != 0L) {
            TextBindingAdapters.setText(this.mInputText, confirmPassword);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit, including one set by onFieldChange, is still waiting for
            // executeBindings.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than ORing them. 256 is in every mask of
            // executeBindings, so one pass refreshes everything.
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, int value, Object fromObservable) {
        // variableId is the registration slot: 0 is the loading LiveData, 1 the view model and 2
        // the form state LiveData. A value of 0 means the whole object changed; for the view
        // model, the other listed values are property ids that each map to one bit. Returns true
        // only when a bit was set.
        if (variableId == 0) {
            LiveData<Boolean> liveData = (LiveData<Boolean>) fromObservable;
            if (value == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
        } else if (variableId == 1) {
            RegisterViewModel viewModel = (RegisterViewModel) fromObservable;
            if (value == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    return true;
                }
            } else if (value == 211) {
                synchronized (this) {
                    dirtyFlags |= 8L;
                    return true;
                }
            } else if (value == 352) {
                synchronized (this) {
                    dirtyFlags |= 16L;
                    return true;
                }
            } else if (value == 355) {
                synchronized (this) {
                    dirtyFlags |= 32L;
                    return true;
                }
            } else if (value == 226) {
                synchronized (this) {
                    dirtyFlags |= 64L;
                    return true;
                }
            } else if (value == 14) {
                synchronized (this) {
                    dirtyFlags |= 128L;
                    return true;
                }
            }
        } else if (variableId == 2) {
            LiveData<FormState> liveData = (LiveData<FormState>) fromObservable;
            if (value == 0) {
                synchronized (this) {
                    dirtyFlags |= 4L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // variableId is ignored and value is cast straight to RegisterViewModel, so it must be
        // that type or null.
        RegisterViewModel viewModel = (RegisterViewModel) value;
        // Slot 1 is the one onFieldChange handles as variableId 1.
        updateRegistration(1, viewModel);
        mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 is in every mask except the 256-only one. It refreshes every value read from
            // the view model, but not the watcher setup.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
