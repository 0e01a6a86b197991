/*
 * Binds a registration form to a RegisterViewModel. setVariable stores the model and marks it
 * dirty, and onFieldChange turns property and LiveData notifications into bits of mDirtyFlags.
 * executeBindings consumes those bits to push text, errors, checkbox state, progress visibility
 * and click handlers onto the views. The loading and formState LiveData are observed through local
 * slots 0 and 2, and the model itself through slot 1. Each bit selects which view updates run, so
 * a change to one property rewrites only its own view, while text watchers are attached only on a
 * full invalidation.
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
import com.garlador.client.R;

import app.account.FormState;
import app.account.RegisterViewModel;
import app.databinding.BindingUtil2;
import app.util3.CheckableBindingAdapter;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;
import app.feedback.TaskDispatcher;
import app.moment.CallbackDispatcher;
import app.pet.ActionDispatcher;
import garlador.callbacks.MultiCallback;

public final class InputFormBinding2 extends BaseLoginBinding {
    /**
     * Maps ids of views with no binding expression to slots in the bindings array: slot 15 goes to
     * the super constructor as the Toolbar, and slots 16 and 17 as the first AppCompatTextView and
     * the LinearLayoutCompat.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * These four listeners are created lazily on the first rebind that has a view model, then
     * reused; each later rebind only re-points their handler at the current model.
     */
    public ProfileClickListener2 submitClickListener;
    public HandlerClickListener sendCodeClickListener;
    public LoginClickListener loginClickListener;
    public EditorActionListener editorActionListener;
    /**
     * Watchers for the checkbox and the four text fields; executeBindings attaches them only when
     * bit 256 is set.
     */
    public final TaskDispatcher nameWatcher = new TaskDispatcher(this, 4);
    public final CallbackDispatcher valueWatcher = new CallbackDispatcher(this, 4);
    public final ActionDispatcher phoneWatcher = new ActionDispatcher(this, 4);
    public final MultiCallback emailWatcher = new MultiCallback(this, 4);
    public final TextChangeDispatcher noteWatcher = new TextChangeDispatcher(this, 4);
    public final AppCompatCheckBox agreeCheckBox;
    public final TextInputEditText confirmInputEdit;
    public final TextInputEditText loginEdit;
    public final AppCompatTextView loginText;
    /**
     * Dirty bits: 1 loading, 2 view model, 4 formState, 8 nickname, 16 password, 32 email, 64
     * emailCode, 128 subscription, 256 full invalidation. The constructor's invalidateAll replaces
     * the initial -1 with 256.
     */
    public long mDirtyFlags = -1;
    public final TextInputEditText passwordInputEdit;
    public final AppCompatTextView sendCodeText;
    public final TextView titleText;

    static {
        sViewsWithIds.put(R.id.title_text, 15);
        sViewsWithIds.put(R.id.content_edit, 16);
        sViewsWithIds.put(R.id.send_code_menu, 17);
    }

    public InputFormBinding2(View view) {
        // Inflates 18 slots; sViewsWithIds supplies the slots for the id-only views.
        this(view, BindingUtil2.inflateBindings(view, 18, null, sViewsWithIds));
    }

    private InputFormBinding2(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[16], (LinearLayoutCompat) bindings[17], (ProgressBar) bindings[14],
                (MaterialButton) bindings[10], (TextInputLayout) bindings[2], (TextInputLayout) bindings[8],
                (TextInputEditText) bindings[9], (Toolbar) bindings[15], (TextInputLayout) bindings[4],
                (TextInputLayout) bindings[6]);
        // Tags are cleared after inflateBindings has collected the views into the array.
        mLayout1.setTag(null);
        mSubmitButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        agreeCheckBox = (AppCompatCheckBox) bindings[11];
        agreeCheckBox.setTag(null);
        sendCodeText = (AppCompatTextView) bindings[12];
        sendCodeText.setTag(null);
        loginText = (AppCompatTextView) bindings[13];
        loginText.setTag(null);
        loginEdit = (TextInputEditText) bindings[3];
        loginEdit.setTag(null);
        passwordInputEdit = (TextInputEditText) bindings[5];
        passwordInputEdit.setTag(null);
        confirmInputEdit = (TextInputEditText) bindings[7];
        confirmInputEdit.setTag(null);
        this.mLayout2.setTag(null);
        this.mLayout3.setTag(null);
        this.mInputText.setTag(null);
        this.mEmailLayout.setTag(null);
        this.mPasswordLayout.setTag(null);
        setRootTag(view);
        // Sets the flags to 256, and every mask in executeBindings contains 256, so the first pass
        // attaches watchers and, if a model is already set, binds listeners and all values.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are copied and cleared under the lock, so a change reported while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RegisterViewModel registerViewModel = this.mViewModel;
        boolean agreed;
        Integer emailError;
        Integer fallbackError;
        String emailCode;
        String password;
        HandlerClickListener sendCodeListener;
        Integer nameError;
        String login;
        boolean canSubmit;
        int progressVisibility;
        LoginClickListener loginListener;
        Integer passwordError;
        EditorActionListener editorListener;
        ProfileClickListener2 submitListener;
        Integer confirmPasswordError;
        String confirmPassword;
        // 511 covers bits 1 through 256; if none is set, the else branch falls every value back to
        // null, false or 0.
        if ((511 & flags) != 0) {
            // 258 is model or full invalidation. With no model, all four listeners become null and
            // are removed from their views further down.
            if ((flags & 258) != 0 && registerViewModel != null) {
                submitListener = this.submitClickListener;
                if (submitListener == null) {
                    submitListener = new ProfileClickListener2();
                    this.submitClickListener = submitListener;
                }
                submitListener.profileHandler = registerViewModel;
                sendCodeListener = this.sendCodeClickListener;
                if (sendCodeListener == null) {
                    sendCodeListener = new HandlerClickListener();
                    this.sendCodeClickListener = sendCodeListener;
                }
                sendCodeListener.handler = registerViewModel;
                loginListener = this.loginClickListener;
                if (loginListener == null) {
                    loginListener = new LoginClickListener();
                    this.loginClickListener = loginListener;
                }
                loginListener.viewModel = registerViewModel;
                editorListener = this.editorActionListener;
                if (editorListener == null) {
                    editorListener = new EditorActionListener(2);
                    this.editorActionListener = editorListener;
                }
                editorListener.handler = registerViewModel;
            } else {
                sendCodeListener = null;
                submitListener = null;
                loginListener = null;
                editorListener = null;
            }
            // Each mask of this form is 256 | 2 | one property bit, e.g. 274 = 256 + 16 + 2 for
            // password, so the field is reread on invalidation, on a new model or on its own
            // property change.
            if ((flags & 274) != 0 && registerViewModel != null) {
                password = registerViewModel.password;
            } else {
                password = null;
            }
            long loadingFlags = flags & 259;
            if (loadingFlags != 0) {
                LiveData loading;
                if (registerViewModel != null) {
                    loading = registerViewModel.loading;
                } else {
                    loading = null;
                }
                // Re-registering slot 0 on each relevant pass moves observation to the current
                // model's loading LiveData; later value changes come back through onLoadingChange.
                updateLiveDataRegistration(0, loading);
                boolean isLoading = BindingUtil2.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingFlags != 0) {
                    flags |= isLoading ? 1024 : 512;
                }
                // Loading true shows mLayout1 with 0 (VISIBLE); false or no value hides it with 8
                // (GONE).
                if (!isLoading) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }
            // 386 = 256 + 128 + 2; the subscription flag feeds the agree checkbox.
            agreed = (flags & 386) != 0 && registerViewModel != null ? registerViewModel.subscription : false;
            // The model's email field is what fills confirmInputEdit.
            confirmPassword = (flags & 290) != 0 && registerViewModel != null ? registerViewModel.email : null;
            FormState formState = null;
            if ((flags & 262) != 0) {
                LiveData formStateData;
                if (registerViewModel != null) {
                    formStateData = registerViewModel.formState;
                } else {
                    formStateData = null;
                }
                // Slot 2 watches formState. When it is null or holds no value, every error becomes
                // null and canSubmit false, which disables the submit button.
                updateLiveDataRegistration(2, formStateData);
                if (formStateData != null) {
                    formState = (FormState) formStateData.getValue();
                }
            }
            if (formState != null) {
                emailError = formState.emailError;
                // codeError is shown on titleText as a text resource, not as an input layout
                // error.
                nameError = formState.codeError;
                fallbackError = formState.fallbackError;
                confirmPasswordError = formState.sharedError;
                canSubmit = formState.success;
                passwordError = formState.passwordError;
            } else {
                confirmPasswordError = null;
                passwordError = null;
                canSubmit = false;
                emailError = null;
                nameError = null;
                fallbackError = null;
            }
            if ((flags & 322) != 0 && registerViewModel != null) {
                emailCode = registerViewModel.emailCode;
            } else {
                emailCode = null;
            }
            if ((flags & 266) != 0 && registerViewModel != null) {
                login = registerViewModel.nickname;
            } else {
                login = null;
            }
        } else {
            canSubmit = false;
            password = null;
            confirmPassword = null;
            progressVisibility = 0;
            nameError = null;
            confirmPasswordError = null;
            passwordError = null;
            submitListener = null;
            sendCodeListener = null;
            loginListener = null;
            agreed = false;
            editorListener = null;
            emailError = null;
            login = null;
            fallbackError = null;
            emailCode = null;
        }
        // 259 = 256 + 2 + 1, so progress visibility updates on invalidation, on a new model or on
        // a loading change.
        if ((flags & 259) != 0) {
            this.mLayout1.setVisibility(progressVisibility);
        }
        // 262 = 256 + 4 + 2, so the submit button's enabled state, titleText and the four layout
        // errors follow formState.
        if ((flags & 262) != 0) {
            this.mSubmitButton.setEnabled(canSubmit);
            ViewBindings.setTextResource(this.titleText, nameError);
            ViewBindings.setErrorState(this.mLayout2, confirmPasswordError);
            ViewBindings.setErrorState(this.mLayout3, passwordError);
            ViewBindings.setErrorState(this.mEmailLayout, emailError);
            ViewBindings.setErrorState(this.mPasswordLayout, fallbackError);
        }
        if ((flags & 258) != 0) {
            this.mSubmitButton.setOnClickListener(submitListener);
            this.sendCodeText.setOnClickListener(sendCodeListener);
            this.loginText.setOnClickListener(loginListener);
            this.mInputText.setOnEditorActionListener(editorListener);
        }
        if ((flags & 386) != 0) {
            CheckableBindingAdapter.setChecked(this.agreeCheckBox, agreed);
        }
        // Only a full invalidation attaches the watchers, so property changes do not reattach
        // them.
        if ((flags & 256) != 0) {
            CheckableBindingAdapter.setCheckedChanged(this.agreeCheckBox, this.nameWatcher);
            TextBindingAdapters.afterTextChanged(this.loginEdit, this.valueWatcher);
            TextBindingAdapters.afterTextChanged(this.passwordInputEdit, this.phoneWatcher);
            TextBindingAdapters.afterTextChanged(this.confirmInputEdit, this.emailWatcher);
            TextBindingAdapters.afterTextChanged(this.mInputText, this.noteWatcher);
        }
        if ((flags & 266) != 0) {
            TextBindingAdapters.setText(this.loginEdit, login);
        }
        if ((flags & 274) != 0) {
            TextBindingAdapters.setText(this.passwordInputEdit, password);
        }
        if ((flags & 290) != 0) {
            TextBindingAdapters.setText(this.confirmInputEdit, confirmPassword);
        }
        if ((flags & 322) != 0) {
            TextBindingAdapters.setText(this.mInputText, emailCode);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work while any dirty bit remains set.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 256 rather than OR-ing; no update is skipped, because 256
            // alone reaches every update.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration;
        // unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onLoadingChange((LiveData) object, fieldId);
            case 1:
                return onViewModelChange((RegisterViewModel) object, fieldId);
            case 2:
                return onFormStateChange((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onLoadingChange(LiveData liveData, int fieldId) {
        // Only fieldId 0 counts as a loading change; other ids return false without marking
        // anything dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onViewModelChange(RegisterViewModel registerViewModel, int fieldId) {
        // Each recognized property id sets one bit. For example, id 352 sets 16, and the next pass
        // then rewrites only passwordInputEdit through mask 274. Unknown ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        if (fieldId == 211) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        if (fieldId == 352) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        if (fieldId == 355) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        if (fieldId == 226) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        if (fieldId == 14) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onFormStateChange(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is ignored and any variable is cast to RegisterViewModel, so passing another
        // type throws ClassCastException.
        RegisterViewModel registerViewModel = (RegisterViewModel) variable;
        // Slot 1 routes later property changes of this model to onViewModelChange.
        updateRegistration(1, registerViewModel);
        this.mViewModel = registerViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
