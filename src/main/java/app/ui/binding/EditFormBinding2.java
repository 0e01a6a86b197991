/*
 * Binds a registration-style form to a RegisterViewModel. Property and LiveData changes set bits
 * in mDirtyFlags, and executeBindings later reads and clears those bits and pushes only the
 * affected values into the views. onFieldChange maps each change source (local field 0 is the
 * loading LiveData, 1 the view model, 2 the formState LiveData) plus its property id to one bit.
 * setVariable and invalidateAll also set bits and request a rebind, so every update reaches the
 * screen through executeBindings. mDirtyFlags is only read or written inside synchronized (this),
 * so a change reported during a pass lands in the next one.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.account.FormState;
import app.account.RegisterViewModel;
import app.callbacks.CallbackAdapter;
import app.databinding.BindingUtil2;
import app.dispatch4.DispatchHandler;
import app.events2.MultiTypeEventHandler;
import app.gift.TaskDispatcher;
import app.listeners.ActionListener;
import app.util3.CheckableBindingAdapter;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;

public final class EditFormBinding2 extends BaseLoginBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Click and editor-action wrappers are created on first use and then kept; each pass with bit
     * 2 or 256 set only repoints their handler at the current view model.
     */
    public ActionClickListener15 formFieldViewModel;
    public ActionClickListener8 hasFocus;
    public GenericClickListener nestedEditorLayoutHandler;
    public EditorActionListener editorActionListener;
    /**
     * Change callbacks for the checkbox and the four text inputs, each built with this binding and
     * the value 3; executeBindings attaches them only on a full invalidation (bit 256).
     */
    public final CallbackAdapter nSubscriptionActionForAgreement = new CallbackAdapter(this, 3);
    public final ActionListener nDisplayNameAction = new ActionListener(this, 3);
    public final MultiTypeEventHandler nEmailActionForResetPasswordAction = new MultiTypeEventHandler(this, 3);
    public final TaskDispatcher nPhoneAction = new TaskDispatcher(this, 3);
    public final DispatchHandler nLoginFormAction = new DispatchHandler(this, 3);
    /**
     * Dirty bits: 1 loading, 2 view model replaced, 4 formState, 8 nickname, 16 email, 32
     * emailCode, 64 password, 128 subscription, 256 everything; 512 and 1024 are only added to a
     * pass's local copy. The -1 start value is replaced with 256 by invalidateAll in the
     * constructor.
     */
    public long mDirtyFlags = -1L;
    public final TextView counterTextView;
    public final AppCompatCheckBox agreementCheckbox;
    public final AppCompatTextView cancelResetButton;
    public final AppCompatTextView deleteAccountButton;
    public final TextInputEditText displayNameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;

    static {
        // Views with no binding expressions are looked up by resource id and placed in slots 15,
        // 16 and 17 of the array mapBindings fills.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362761, 15);
        sViewsWithIds.put(2131361984, 16);
        sViewsWithIds.put(2131362378, 17);
    }

    public EditFormBinding2(View root) {
        // mapBindings collects the view tree into an 18-slot array, indexes 0 to 17, which the
        // private constructor casts view by view; every index used below must match that array.
        this(root, BindingUtil2.mapBindings(root, 18, null, sViewsWithIds));
    }

    private EditFormBinding2(View root, Object[] objArr) {
        // The base class receives its views straight from their slots; the order of these casts
        // must match its constructor's parameters.
        super(null, root, (AppCompatTextView) objArr[16], (LinearLayoutCompat) objArr[17], (ProgressBar) objArr[14], (MaterialButton) objArr[10], (TextInputLayout) objArr[2], (TextInputLayout) objArr[8], (TextInputEditText) objArr[9], (Toolbar) objArr[15], (TextInputLayout) objArr[4], (TextInputLayout) objArr[6]);
        // Each bound view's tag is set to null once the view has been taken from the array.
        this.mLayout1.setTag(null);
        this.mSubmitButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.counterTextView = (TextView) objArr[1];
        this.counterTextView.setTag(null);
        this.agreementCheckbox = (AppCompatCheckBox) objArr[11];
        this.agreementCheckbox.setTag(null);
        this.cancelResetButton = (AppCompatTextView) objArr[12];
        this.cancelResetButton.setTag(null);
        this.deleteAccountButton = (AppCompatTextView) objArr[13];
        this.deleteAccountButton.setTag(null);
        this.displayNameInput = (TextInputEditText) objArr[3];
        this.displayNameInput.setTag(null);
        this.emailInput = (TextInputEditText) objArr[5];
        this.emailInput.setTag(null);
        this.phoneInput = (TextInputEditText) objArr[7];
        this.phoneInput.setTag(null);
        this.mEmailLayout.setTag(null);
        this.mPasswordLayout.setTag(null);
        this.mInputText.setTag(null);
        this.mLayout2.setTag(null);
        this.mLayout3.setTag(null);
        // invalidateAll must come last, after every field is assigned, because it sets bit 256 and
        // requests the first pass, which reads those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            return nRegisterFormFormExecutor((androidx.lifecycle.LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return nBottomNavFormAction((RegisterViewModel) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return nCalculateBoundary((androidx.lifecycle.LiveData) object, fieldId);
    }

    /**
     * Only field id 0 counts for the loading LiveData and marks bit 1; any other id is ignored.
     */
    private boolean nRegisterFormFormExecutor(androidx.lifecycle.LiveData status, int state) {
        if (state != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Field id 0 sets bit 2, the same bit setVariable uses; ids 211, 352, 355, 226 and 14 set bits
     * 8, 16, 32, 64 and 128, which executeBindings pairs with nickname, email, emailCode, password
     * and subscription. Any other id returns false and leaves the flags alone.
     */
    private boolean nBottomNavFormAction(RegisterViewModel viewModel, int state) {
        if (state == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (state == 211) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (state == 352) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (state == 355) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (state == 226) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (state != 14) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
    }

    /**
     * Same rule as for the loading LiveData, but it marks bit 4, which gates the formState values.
     */
    private boolean nCalculateBoundary(androidx.lifecycle.LiveData status, int state) {
        if (state != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock so a change arriving mid-pass sets a bit that is kept for
        // the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RegisterViewModel viewModel2 = this.mViewModel;
        boolean agreementChecked;
        Integer emailError;
        Integer phoneError;
        String password;
        String email;
        ActionClickListener15 presenter;
        Integer counter;
        String displayName;
        boolean enabled;
        int visibility;
        ActionClickListener8 cancelPresenter;
        Integer passwordError;
        EditorActionListener deleteViewModel;
        GenericClickListener formViewModel;
        Integer nameError;
        String phone;
        // 511 covers bits 1 through 256; with none of them set, every value takes its default and
        // no block below applies.
        if ((511L & dirtyFlags) != 0L) {
            // With no view model the four wrappers stay null, and the block under mask 258 then
            // sets null click and editor-action listeners on those views.
            if ((dirtyFlags & 258L) != 0L && viewModel2 != null) {
                presenter = this.formFieldViewModel;
                if (presenter == null) {
                    presenter = new ActionClickListener15();
                    this.formFieldViewModel = presenter;
                }
                presenter.handler = viewModel2;
                cancelPresenter = this.hasFocus;
                if (cancelPresenter == null) {
                    cancelPresenter = new ActionClickListener8();
                    this.hasFocus = cancelPresenter;
                }
                cancelPresenter.listener = viewModel2;
                formViewModel = this.nestedEditorLayoutHandler;
                if (formViewModel == null) {
                    formViewModel = new GenericClickListener();
                    this.nestedEditorLayoutHandler = formViewModel;
                }
                formViewModel.clickHandler = viewModel2;
                deleteViewModel = this.editorActionListener;
                if (deleteViewModel == null) {
                    deleteViewModel = new EditorActionListener(0);
                    this.editorActionListener = deleteViewModel;
                }
                deleteViewModel.handler = viewModel2;
            } else {
                cancelPresenter = null;
                presenter = null;
                formViewModel = null;
                deleteViewModel = null;
            }
            // Each plain field is read only when its own mask hits. Example: an email-only change
            // (bit 16) hits mask 274, while 266, 290, 322 and 386 miss, so only emailInput is
            // rewritten.
            if ((dirtyFlags & 274L) != 0L && viewModel2 != null) {
                email = viewModel2.email;
            } else {
                email = null;
            }
            // The loading LiveData is registered again under local id 0 on every pass that reads
            // it, so the observed instance follows whichever view model is current.
            long loadingFlags = dirtyFlags & 259L;
            if (loadingFlags != 0L) {
                androidx.lifecycle.LiveData loadingState = viewModel2 != null ? viewModel2.loading : null;
                updateLiveDataRegistration(0, loadingState);
                boolean isLoading = BindingUtil2.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
                if (loadingFlags != 0L) {
                    // Records which way loading went as bit 1024 or 512 in the local copy only;
                    // the stored flags are not touched.
                    dirtyFlags |= isLoading ? 1024L : 512L;
                }
                // true shows the view with 0 (View.VISIBLE); false hides it with 8 (View.GONE).
                visibility = isLoading ? 0 : 8;
            } else {
                visibility = 0;
            }
            agreementChecked = (dirtyFlags & 386L) != 0L && viewModel2 != null ? viewModel2.subscription : false;
            phone = (dirtyFlags & 290L) != 0L && viewModel2 != null ? viewModel2.emailCode : null;
            FormState formState = null;
            // formState is registered under local id 2 and read only for mask 262, so a form-state
            // change alone (bit 4) updates the submit button, counter and error layouts without
            // touching any input text.
            if ((dirtyFlags & 262L) != 0L) {
                androidx.lifecycle.LiveData formStateData = viewModel2 != null ? viewModel2.formState : null;
                updateLiveDataRegistration(2, formStateData);
                if (formStateData != null) {
                    formState = (FormState) formStateData.getValue();
                }
            }
            // With no form state the submit button is disabled and the counter text and all four
            // errors are null.
            if (formState != null) {
                emailError = formState.emailError;
                counter = formState.sharedError;
                phoneError = formState.fallbackError;
                nameError = formState.codeError;
                enabled = formState.success;
                passwordError = formState.passwordError;
            } else {
                nameError = null;
                passwordError = null;
                enabled = false;
                emailError = null;
                counter = null;
                phoneError = null;
            }
            if ((dirtyFlags & 322L) != 0L && viewModel2 != null) {
                password = viewModel2.password;
            } else {
                password = null;
            }
            if ((dirtyFlags & 266L) != 0L && viewModel2 != null) {
                displayName = viewModel2.nickname;
            } else {
                displayName = null;
            }
        } else {
            enabled = false;
            email = null;
            phone = null;
            visibility = 0;
            counter = null;
            nameError = null;
            passwordError = null;
            presenter = null;
            cancelPresenter = null;
            formViewModel = null;
            agreementChecked = false;
            deleteViewModel = null;
            emailError = null;
            displayName = null;
            phoneError = null;
            password = null;
        }
        // Example: onFieldChange(0, 0, loading) sets bit 1; the next pass sees dirtyFlags 1, so
        // only this 259 mask matches and only mLayout1's visibility changes.
        if ((dirtyFlags & 259L) != 0L) {
            this.mLayout1.setVisibility(visibility);
        }
        if ((dirtyFlags & 262L) != 0L) {
            this.mSubmitButton.setEnabled(enabled);
            // sharedError is applied as a text resource to counterTextView; mEmailLayout gets
            // codeError, mPasswordLayout passwordError, mLayout2 emailError and mLayout3
            // fallbackError.
            ViewBindings.setTextResource(this.counterTextView, counter);
            ViewBindings.setErrorState(this.mEmailLayout, nameError);
            ViewBindings.setErrorState(this.mPasswordLayout, passwordError);
            ViewBindings.setErrorState(this.mLayout2, emailError);
            ViewBindings.setErrorState(this.mLayout3, phoneError);
        }
        if ((dirtyFlags & 258L) != 0L) {
            this.mSubmitButton.setOnClickListener(presenter);
            this.cancelResetButton.setOnClickListener(cancelPresenter);
            this.deleteAccountButton.setOnClickListener(formViewModel);
            this.mInputText.setOnEditorActionListener(deleteViewModel);
        }
        if ((dirtyFlags & 386L) != 0L) {
            CheckableBindingAdapter.setChecked(this.agreementCheckbox, agreementChecked);
        }
        // Only a full invalidation attaches the change callbacks; a new view model alone does not,
        // so the same callback objects stay attached across model swaps.
        if ((dirtyFlags & 256L) != 0L) {
            CheckableBindingAdapter.setOnCheckedChange(this.agreementCheckbox, this.nSubscriptionActionForAgreement);
            TextBindingAdapters.setOnTextChanged(this.displayNameInput, this.nDisplayNameAction);
            TextBindingAdapters.setOnTextChanged(this.emailInput, this.nEmailActionForResetPasswordAction);
            TextBindingAdapters.setOnTextChanged(this.phoneInput, this.nPhoneAction);
            TextBindingAdapters.setOnTextChanged(this.mInputText, this.nLoginFormAction);
        }
        if ((dirtyFlags & 266L) != 0L) {
            TextBindingAdapters.setText(this.displayNameInput, displayName);
        }
        if ((dirtyFlags & 274L) != 0L) {
            TextBindingAdapters.setText(this.emailInput, email);
        }
        if ((dirtyFlags & 290L) != 0L) {
            TextBindingAdapters.setText(this.phoneInput, phone);
        }
        if ((dirtyFlags & 322L) != 0L) {
            TextBindingAdapters.setText(this.mInputText, password);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        RegisterViewModel viewModel2 = (RegisterViewModel) variable;
        updateRegistration(1, viewModel2);
        this.mViewModel = viewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
