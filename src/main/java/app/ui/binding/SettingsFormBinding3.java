/*
 * Binds a RegisterViewModel to a sign-up form: four text inputs and a checkbox, error messages on
 * five input layouts, a hint text, a progress view, a submit button and two link texts. Changes
 * arrive through onSetLocalFieldValue and onFieldChange, which only OR bits into dirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, reads only the
 * values whose bits are set and updates only the matching views. Three sources are observed: the
 * view model as field 1, its loading LiveData as field 0 and its formState LiveData as field 2.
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

import app.account.FormState;
import app.account.RegisterViewModel;
import app.util3.CheckableBindingAdapter;
import app.util3.TextBindingAdapters;
import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;
import app.conversation.ConversationRepository;
import common.ViewBindingAdapters;
import app.ui4.ActionDispatcher;
import health.HealthDialogClickListener;
import app.imageload.JobCompanyChangeListener;
import app.work.TextWatcherListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SettingsFormBinding3 extends BaseLoginBinding {
    public final HealthDialogClickListener checkChangeListener;
    public final TextView hintText;
    /**
     * Bit map: 1 loading changed, 2 view model replaced or fully changed, 4 form state changed, 8,
     * 16, 32, 64 and 128 view model properties 211, 352, 355, 226 and 14, and 256 full invalidate.
     */
    public long dirtyFlags;
    public final TextInputEditText emailInput;
    public final JobCompanyChangeListener emailWatcher;
    /**
     * This and the other three handler fields are created lazily on the first bind with a non-null
     * view model, then reused and only retargeted at the current model.
     */
    public EditorActionListener15 primaryClickHandler;
    public final TextInputEditText nameInput;
    public final ConversationRepository nameWatcher;
    public final TextInputEditText phoneInput;
    public final ActionDispatcher phoneWatcher;
    public PageClickListener secondaryClickHandler;
    public final TextWatcherListener notesWatcher;
    public EditorActionListener editorActionHandler;
    public ViewClickForwarder2 tertiaryClickHandler;
    public final AppCompatCheckBox enabledCheckBox;
    /**
     * Pairs three view ids with slots 15, 16 and 17 of the 18-slot array from mapBindings.
     */
    public static final SparseIntArray viewIndexMap;
    public final AppCompatTextView helpLink;
    public final AppCompatTextView cancelLink;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(2131362761, 15);
        viewIndexMap.put(2131361984, 16);
        viewIndexMap.put(2131362378, 17);
    }

    public SettingsFormBinding3(View view) {
        this(view, BindingUtil2.mapBindings(view, 18, null, viewIndexMap));
    }

    private SettingsFormBinding3(View view, Object[] objArr) {
        super((BindingComponent) null, view, (AppCompatTextView) objArr[16], (LinearLayoutCompat) objArr[17], (ProgressBar) objArr[14], (MaterialButton) objArr[10], (TextInputLayout) objArr[2], (TextInputLayout) objArr[8], (TextInputEditText) objArr[9], (Toolbar) objArr[15], (TextInputLayout) objArr[4], (TextInputLayout) objArr[6]);
        // The checkbox listener and the four text watchers each receive this binding and the value
        // 4; they are built once here and attached only when bit 256 is set in executeBindings.
        this.checkChangeListener = new HealthDialogClickListener(this, 4);
        this.emailWatcher = new JobCompanyChangeListener(this, 4);
        this.nameWatcher = new ConversationRepository(this, 4);
        this.phoneWatcher = new ActionDispatcher(this, 4);
        this.notesWatcher = new TextWatcherListener(this, 4);
        // The -1 set here is replaced by 256 when invalidateAll runs at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        this.mLayout1.setTag((Object) null);
        this.mSubmitButton.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        TextView textView = (TextView) objArr[1];
        this.hintText = textView;
        textView.setTag((Object) null);
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) objArr[11];
        this.enabledCheckBox = appCompatCheckBox;
        appCompatCheckBox.setTag((Object) null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[12];
        this.helpLink = appCompatTextView;
        appCompatTextView.setTag((Object) null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[13];
        this.cancelLink = appCompatTextView2;
        appCompatTextView2.setTag((Object) null);
        TextInputEditText textInputEditText = (TextInputEditText) objArr[3];
        this.emailInput = textInputEditText;
        textInputEditText.setTag((Object) null);
        TextInputEditText textInputEditText2 = (TextInputEditText) objArr[5];
        this.nameInput = textInputEditText2;
        textInputEditText2.setTag((Object) null);
        TextInputEditText textInputEditText3 = (TextInputEditText) objArr[7];
        this.phoneInput = textInputEditText3;
        textInputEditText3.setTag((Object) null);
        this.mEmailLayout.setTag((Object) null);
        this.mPasswordLayout.setTag((Object) null);
        this.mInputText.setTag((Object) null);
        this.mLayout2.setTag((Object) null);
        this.mLayout3.setTag((Object) null);
        setRootTag(view);
        // Starts the first rebind with only bit 256 set; since 256 is part of every mask tested in
        // executeBindings, that pass updates every view and attaches the listeners and watchers.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int n, Object object) {
        // Field 0 is loading, 1 the view model and 2 the form state, and property id 0 means the
        // whole object changed; any unlisted field or property id returns false and sets no bit.
        switch (localFieldId) {
            case 0: {
                LiveData loadingData = (LiveData) object;
                if (n == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                // Each observed property of the view model has its own dirty bit.
                RegisterViewModel registerViewModelVar = (RegisterViewModel) object;
                if (n == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
                // Example: a change to property 211 sets bit 8, and the next executeBindings
                // refreshes only the text of emailInput, because 8 is in mask 266 but not in 258,
                // 259, 262, 274, 290, 322 or 386.
                if (n == 211) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        return true;
                    }
                }
                if (n == 352) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                        return true;
                    }
                }
                if (n == 355) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                        return true;
                    }
                }
                if (n == 226) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                        return true;
                    }
                }
                if (n == 14) {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                LiveData formStateData = (LiveData) object;
                if (n == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long jVar;
        synchronized (this) {
            jVar = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RegisterViewModel registerViewModelVar = this.mViewModel;
        boolean subscribed;
        Integer passwordError;
        Integer emailCodeError;
        String password;
        String email;
        PageClickListener pageClickListenerVar;
        Integer firstError;
        String nickname;
        boolean submitEnabled;
        int progressVisibility;
        ViewClickForwarder2 viewClickForwarder2Var;
        Integer emailError;
        EditorActionListener editorActionListenerVar;
        EditorActionListener15 editorActionListener15Var;
        Integer nicknameError;
        String emailCode;
        // 511 covers bits 1 through 256; with none of them set, every value takes the defaults of
        // the else branch and no view is touched below, since every later mask also lies within
        // 511.
        if ((jVar & 511L) != 0L) {
            // 258 is bit 2 plus bit 256: handlers are retargeted only when the view model itself
            // changes or everything is invalidated, and with a null model they are passed on as
            // null so the views lose their listeners.
            if ((jVar & 258L) != 0L && registerViewModelVar != null) {
                editorActionListener15Var = this.primaryClickHandler;
                if (editorActionListener15Var == null) {
                    editorActionListener15Var = new EditorActionListener15();
                    this.primaryClickHandler = editorActionListener15Var;
                }
                editorActionListener15Var.viewModel = registerViewModelVar;
                pageClickListenerVar = this.secondaryClickHandler;
                if (pageClickListenerVar == null) {
                    pageClickListenerVar = new PageClickListener();
                    this.secondaryClickHandler = pageClickListenerVar;
                }
                pageClickListenerVar.presenter = registerViewModelVar;
                viewClickForwarder2Var = this.tertiaryClickHandler;
                if (viewClickForwarder2Var == null) {
                    viewClickForwarder2Var = new ViewClickForwarder2();
                    this.tertiaryClickHandler = viewClickForwarder2Var;
                }
                viewClickForwarder2Var.target = registerViewModelVar;
                editorActionListenerVar = this.editorActionHandler;
                if (editorActionListenerVar == null) {
                    editorActionListenerVar = new EditorActionListener(3);
                    this.editorActionHandler = editorActionListenerVar;
                }
                editorActionListenerVar.handler = registerViewModelVar;
            } else {
                pageClickListenerVar = null;
                editorActionListener15Var = null;
                viewClickForwarder2Var = null;
                editorActionListenerVar = null;
            }
            // Each property read uses its own bit alongside 2 and 256: 16 for email here, then 128
            // for subscription, 32 for email code, 64 for password and 8 for nickname.
            if ((jVar & 274L) != 0L && registerViewModelVar != null) {
                email = registerViewModelVar.email;
            } else {
                email = null;
            }
            long loadingDirty = jVar & 259L;
            if (loadingDirty != 0L) {
                LiveData loadingData;
                if (registerViewModelVar != null) {
                    loadingData = registerViewModelVar.loading;
                } else {
                    loadingData = null;
                }
                // Passes the current loading LiveData to registerLiveData as field 0, the id that
                // onFieldChange maps to bit 1.
                registerLiveData(0, loadingData);
                // A missing LiveData or a null value reaches unboxBoolean as null; the progress
                // view is visible (0) only when the unboxed value is true and gone (8) otherwise.
                boolean blTemp = BindingUtil2.unboxBoolean(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingDirty != 0L) {
                    if (blTemp) {
                        // Bits 512 and 1024 only record which branch was taken; nothing reads them
                        // afterwards.
                        jVar |= 1024L;
                    } else {
                        jVar |= 512L;
                    }
                }
                if (!blTemp) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }
            // A null view model or a clean bit set leaves subscribed false, which unchecks the box
            // whenever mask 386 is dirty.
            subscribed = (jVar & 386L) != 0L && registerViewModelVar != null ? registerViewModelVar.subscription : false;
            emailCode = (jVar & 290L) != 0L && registerViewModelVar != null ? registerViewModelVar.emailCode : null;
            // The labeled block lets a non-null FormState assign all six results and skip the
            // defaults; a missing LiveData, a null value or clean bits 2, 4 and 256 all fall
            // through to null errors and a disabled submit button.
            readFormState: {
                if ((jVar & 262L) != 0L) {
                    LiveData formStateData;
                    if (registerViewModelVar != null) {
                        formStateData = registerViewModelVar.formState;
                    } else {
                        formStateData = null;
                    }
                    // Registers the current formState LiveData as field 2, which onFieldChange
                    // maps to bit 4.
                    registerLiveData(2, formStateData);
                    FormState formState;
                    if (formStateData != null) {
                        formState = (FormState) formStateData.getValue();
                    } else {
                        formState = null;
                    }
                    if (formState != null) {
                        passwordError = formState.passwordError;
                        // firstError() is computed by FormState, and its result becomes the hint
                        // text resource.
                        firstError = formState.firstError();
                        emailCodeError = formState.fallbackError;
                        nicknameError = formState.codeError;
                        // success drives the submit button's enabled state, so the button stays
                        // disabled whenever there is no form state.
                        submitEnabled = formState.success;
                        emailError = formState.emailError;
                        break readFormState;
                    }
                }
                nicknameError = null;
                emailError = null;
                submitEnabled = false;
                passwordError = null;
                firstError = null;
                emailCodeError = null;
            }
            if ((jVar & 322L) != 0L && registerViewModelVar != null) {
                password = registerViewModelVar.password;
            } else {
                password = null;
            }
            if ((jVar & 266L) != 0L && registerViewModelVar != null) {
                nickname = registerViewModelVar.nickname;
            } else {
                nickname = null;
            }
        } else {
            submitEnabled = false;
            email = null;
            emailCode = null;
            progressVisibility = 0;
            firstError = null;
            nicknameError = null;
            emailError = null;
            editorActionListener15Var = null;
            pageClickListenerVar = null;
            viewClickForwarder2Var = null;
            subscribed = false;
            editorActionListenerVar = null;
            passwordError = null;
            nickname = null;
            emailCodeError = null;
            password = null;
        }
        if ((jVar & 259L) != 0L) {
            // Progress visibility depends on bits 1, 2 and 256, so a loading change alone updates
            // only this view.
            mLayout1.setVisibility(progressVisibility);
        }
        if ((jVar & 262L) != 0L) {
            mSubmitButton.setEnabled(submitEnabled);
            ViewBindingAdapters.setTextRes(hintText, firstError);
            // Error resources go codeError to mEmailLayout, emailError to mPasswordLayout,
            // passwordError to mLayout2 and fallbackError to mLayout3; a null resource is passed
            // on to setErrorRes as null.
            ViewBindingAdapters.setErrorRes(mEmailLayout, nicknameError);
            ViewBindingAdapters.setErrorRes(mPasswordLayout, emailError);
            ViewBindingAdapters.setErrorRes(mLayout2, passwordError);
            ViewBindingAdapters.setErrorRes(mLayout3, emailCodeError);
        }
        if ((jVar & 258L) != 0L) {
            mSubmitButton.setOnClickListener(editorActionListener15Var);
            helpLink.setOnClickListener(pageClickListenerVar);
            cancelLink.setOnClickListener(viewClickForwarder2Var);
            mInputText.setOnEditorActionListener(editorActionListenerVar);
        }
        if ((jVar & 386L) != 0L) {
            CheckableBindingAdapter.setChecked(enabledCheckBox, subscribed);
        }
        // Only a full invalidate, from the constructor or a later invalidateAll, attaches the
        // checkbox listener and the four text watchers, so they are not replaced when the model
        // changes.
        if ((jVar & 256L) != 0L) {
            CheckableBindingAdapter.setCheckedListener(enabledCheckBox, checkChangeListener);
            TextBindingAdapters.setTextWatcher(emailInput, emailWatcher);
            TextBindingAdapters.setTextWatcher(nameInput, nameWatcher);
            TextBindingAdapters.setTextWatcher(phoneInput, phoneWatcher);
            TextBindingAdapters.setTextWatcher(mInputText, notesWatcher);
        }
        // Text goes nickname to emailInput, email to nameInput, email code to phoneInput and
        // password to mInputText; each is rewritten only when its own property bit, bit 2 or bit
        // 256 is set.
        if ((jVar & 266L) != 0L) {
            TextBindingAdapters.setText(emailInput, nickname);
        }
        if ((jVar & 274L) != 0L) {
            TextBindingAdapters.setText(nameInput, email);
        }
        if ((jVar & 290L) != 0L) {
            TextBindingAdapters.setText(phoneInput, emailCode);
        }
        if ((jVar & 322L) != 0L) {
            TextBindingAdapters.setText(mInputText, password);
        }
    }

    @Override
    public final boolean onSetLocalFieldValue(int variableId, Object object) {
        RegisterViewModel registerViewModelVar = (RegisterViewModel) object;
        updateRegistration(1, registerViewModelVar);
        mViewModel = registerViewModelVar;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChange(0);
        requestRebind();
        return true;
    }
}
