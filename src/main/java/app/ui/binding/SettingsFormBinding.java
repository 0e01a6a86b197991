/*
 * Keeps a form in step with a LoginViewModel: a text field showing the model's email, a password
 * input, a checkbox, a progress bar, a submit button, error states and several click targets.
 * Changes come in through onFieldChange (the busy and formState LiveData, and model properties) or
 * through setItemVariable, and each sets a bit in mDirtyFlags. executeBindings takes and clears
 * the bits under the lock, computes only the values whose mask matches, and then pushes them to
 * the views. Bit 0x40 marks a full rebind and is the only bit that attaches the text and check
 * listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.account.FormState;
import app.account.LoginViewModel;
import app.bridge.MultiBridge;
import app.databinding.BindingUtil2;
import app.util3.CheckableBindingAdapter;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;
import app.work.TextWatcherListener;
import support.MultiCallback;

public final class SettingsFormBinding extends FormBinding4 {

  /**
   * Maps two view ids to binding indices 13 and 14, which the constructor reads as the toolbar and
   * the checkbox label.
   */
  public static final SparseIntArray sViewIdMap;
  static {
    sViewIdMap = new SparseIntArray();
    sViewIdMap.put(2131362761, 13);
    sViewIdMap.put(2131362252, 14);
  }
  // views
  public final android.widget.TextView titleText;
  public final android.widget.TextView webLinkText;
  public final com.google.android.material.textfield.TextInputEditText messageEdit;
  public final com.google.android.material.checkbox.MaterialCheckBox checkBox;
  public final android.widget.TextView webViewText;
  // variables
  public RegisterClickListener mHandlerH;
  /**
   * The six handler fields are created lazily in executeBindings and kept for the life of the
   * binding; only their model reference changes.
   */
  public WebViewClickListener mHandlerD;
  public WebLinkClickListener mHandlerE;
  public EditorActionHandler mHandlerB;
  public ForwardingClickListener mHandlerF;
  public ForgotPasswordClickListener mHandlerG;
  // listeners
  public final app.work.TextWatcherListener mMessageTextListener = new app.work.TextWatcherListener(this, 2);
  /**
   * These listeners are built once with the binding and attached only on a full rebind (bit 0x40),
   * so setting a new model does not re-attach them.
   */
  public final app.bridge.MultiBridge mCheckListener = new app.bridge.MultiBridge(this, 2);
  public final support.MultiCallback mPasswordTextListener = new support.MultiCallback(this, 2);

  public SettingsFormBinding(View root) {
    // mapBindings fills 15 slots: 0 to 12 from the layout, and 13 and 14 through sViewIdMap.
    this(root, BindingUtil2.mapBindings(root, 15, null, sViewIdMap));
  }
  private SettingsFormBinding(View root, Object[] bindings) {
    super(null, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ProgressBar) bindings[11]
        , (com.google.android.material.button.MaterialButton) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        );
    // bindings[14] is only type-checked, no field keeps it
    androidx.appcompat.widget.AppCompatTextView checkBoxLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
    // Every view taken from indices 0 to 12 has its tag reset to null; the two id-mapped views at
    // 13 and 14 keep theirs.
    this.rootLayout.setTag(null);
    // super.titleText (binding index 7) is a different view from this class's own titleText (index
    // 1). The inherited one gets the mHandlerG click listener, while the own one shows the first
    // form error.
    super.titleText.setTag(null);
    this.progressBar.setTag(null);
    this.submitButton.setTag(null);
    this.titleText = (android.widget.TextView) bindings[1];
    this.titleText.setTag(null);
    this.webLinkText = (android.widget.TextView) bindings[10];
    this.webLinkText.setTag(null);
    this.messageEdit = (com.google.android.material.textfield.TextInputEditText) bindings[3];
    this.messageEdit.setTag(null);
    this.checkBox = (com.google.android.material.checkbox.MaterialCheckBox) bindings[8];
    this.checkBox.setTag(null);
    this.webViewText = (android.widget.TextView) bindings[9];
    this.webViewText.setTag(null);
    this.inputLayout.setTag(null);
    this.inputText.setTag(null);
    this.subtitleText.setTag(null);
    this.messageLayout.setTag(null);

    setRootTag(root);
    // listeners
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Slot 0 is the busy LiveData, 1 the model and 2 the formState LiveData, matching the
    // registration ids used in executeBindings and setItemVariable.
    switch (localFieldId) {
      
      case 0 :
        {
          return onChangeLiveModelBusy((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
      case 1 :
        {
          return onChangeLiveModel((app.account.LoginViewModel) object, fieldId);
        }
      case 2 :
        {
          return onChangeLiveModelFormState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
    }
    return false;
  }
  private boolean onChangeLiveModelBusy(androidx.lifecycle.MutableLiveData liveModelBusy, int fieldId) {
    // A busy value change sets bit 0x1, which re-reads busy and updates only the progress bar.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  // field ids: 352 email, 226 password, 14 strictPassword
  private boolean onChangeLiveModel(app.account.LoginViewModel liveModel, int fieldId) {
    if (fieldId == 0) {
      // 0x2 marks the whole model as changed and refreshes every model-derived value except the
      // one-time listeners.
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 352) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 226) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 14) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLiveModelFormState(androidx.lifecycle.MutableLiveData formState, int fieldId) {
    // A new FormState sets 0x4, which refreshes submit enablement, the error title and both error
    // states.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared under the lock; bits set while binding runs are kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.account.LoginViewModel liveModel = mViewModel;
    app.ui.binding.RegisterClickListener mHandlerH;
    app.ui.binding.WebViewClickListener mHandlerD;
    app.ui.binding.WebLinkClickListener mHandlerE;
    app.ui.binding.EditorActionHandler mHandlerB;
    app.ui.binding.ForwardingClickListener mHandlerF;
    app.ui.binding.ForgotPasswordClickListener mHandlerG;
    boolean strictPassword;
    boolean stateSuccess;
    java.lang.Integer stateFirstString;
    java.lang.Integer stateEmailError;
    java.lang.Integer statePasswordError;
    java.lang.String liveModelEmail;
    java.lang.String liveModelPassword;
    int busyVisibility;

    // 0x7f is any bit from 0x1 to 0x40. With none set, every value falls back to null, false or 0
    // and no view update below matches.
    if ((dirtyFlags & 0x7fL) != 0) {

      // Handlers are reused across passes and only retargeted at the current model. With a null
      // model they become null, so the listener setters below remove the listeners.
      if (((dirtyFlags & 0x42L) != 0) && (liveModel != null)) {
          mHandlerH = this.mHandlerH;
          if (mHandlerH == null) {
              mHandlerH = new app.ui.binding.RegisterClickListener();
              this.mHandlerH = mHandlerH;
          }
          mHandlerH.mHost = liveModel;
          mHandlerD = this.mHandlerD;
          if (mHandlerD == null) {
              mHandlerD = new app.ui.binding.WebViewClickListener();
              this.mHandlerD = mHandlerD;
          }
          mHandlerD.pageModel = liveModel;
          mHandlerE = this.mHandlerE;
          if (mHandlerE == null) {
              mHandlerE = new app.ui.binding.WebLinkClickListener();
              this.mHandlerE = mHandlerE;
          }
          mHandlerE.value = liveModel;
          mHandlerB = this.mHandlerB;
          if (mHandlerB == null) {
              mHandlerB = new app.ui.binding.EditorActionHandler(1);
              this.mHandlerB = mHandlerB;
          }
          mHandlerB.owner = liveModel;
          mHandlerF = this.mHandlerF;
          if (mHandlerF == null) {
              mHandlerF = new app.ui.binding.ForwardingClickListener();
              this.mHandlerF = mHandlerF;
          }
          mHandlerF.handler = liveModel;
          mHandlerG = this.mHandlerG;
          if (mHandlerG == null) {
              mHandlerG = new app.ui.binding.ForgotPasswordClickListener();
              this.mHandlerG = mHandlerG;
          }
          mHandlerG.presenter = liveModel;
      } else {
          mHandlerD = null;
          mHandlerH = null;
          mHandlerE = null;
          mHandlerB = null;
          mHandlerF = null;
          mHandlerG = null;
      }

      // Email is refreshed on a model change (0x2), the email property (0x8) or a full rebind
      // (0x40), the bits of mask 0x4a.
      liveModelEmail = ((dirtyFlags & 0x4aL) != 0) && (liveModel != null) ? liveModel.email : null;

      long busyDirtyFlags = dirtyFlags & 0x43L;
      if (busyDirtyFlags != 0) {
        androidx.lifecycle.MutableLiveData liveModelBusy = null;
        if (liveModel != null) {
          liveModelBusy = liveModel.busy;
        }
        // Ties slot 0 to the current model's busy LiveData, so later value changes reach
        // onChangeLiveModelBusy.
        updateLiveDataRegistration(0, liveModelBusy);

        boolean busy = app.databinding.BindingUtil2.unboxBoolean(liveModelBusy != null ? (java.lang.Boolean) liveModelBusy.getValue() : null);
        if (busyDirtyFlags != 0) {
          // Records the busy branch in the local flags only: 0x100 when busy, 0x80 when not.
          dirtyFlags |= busy ? 0x100L : 0x80L;
        }

        // the progress bar shows only while busy
        busyVisibility = busy ? android.view.View.VISIBLE : android.view.View.GONE;
      } else {
        // This 0 is never applied, because the progress bar update below uses the same 0x43 mask.
        busyVisibility = 0;
      }

      // Mask 0x62 adds the strictPassword property bit 0x20 to model change and full rebind.
      strictPassword = ((dirtyFlags & 0x62L) != 0) && (liveModel != null) ? liveModel.strictPassword : false;

      stateSuccess = false;
      statePasswordError = null;
      stateEmailError = null;
      stateFirstString = null;
      // With no model, no LiveData or a null FormState, the defaults above hold: submit disabled,
      // no field errors and a null title resource.
      if ((dirtyFlags & 0x46L) != 0) {
        androidx.lifecycle.MutableLiveData state = null;
        if (liveModel != null) {
          state = liveModel.formState;
        }
        // Slot 2 links the current formState LiveData to onChangeLiveModelFormState.
        updateLiveDataRegistration(2, state);

        app.account.FormState stateValue = null;
        if (state != null) {
          stateValue = (app.account.FormState) state.getValue();
        }

        if (stateValue != null) {
          stateEmailError = stateValue.emailError;
          stateFirstString = stateValue.firstError();
          stateSuccess = stateValue.success;
          statePasswordError = stateValue.passwordError;
        }
      }

      // Mask 0x52 adds the password property bit 0x10.
      if (((dirtyFlags & 0x52L) != 0) && (liveModel != null)) {
        liveModelPassword = liveModel.password;
      } else {
        liveModelPassword = null;
      }
    } else {
      stateSuccess = false;
      liveModelPassword = null;
      busyVisibility = 0;
      mHandlerG = null;
      mHandlerD = null;
      mHandlerE = null;
      mHandlerB = null;
      mHandlerF = null;
      mHandlerH = null;
      stateFirstString = null;
      liveModelEmail = null;
      strictPassword = false;
      statePasswordError = null;
      stateEmailError = null;
    }
    // Example: after setItemVariable only 0x2 is set, which matches 0x42, so all six click and
    // editor handlers are re-pointed at the new model.
    if ((dirtyFlags & 0x42L) != 0) {
        super.titleText.setOnClickListener(mHandlerG);
        this.submitButton.setOnClickListener(mHandlerF);
        this.webLinkText.setOnClickListener(mHandlerE);
        this.webViewText.setOnClickListener(mHandlerD);
        this.inputText.setOnEditorActionListener(mHandlerB);
        this.subtitleText.setOnClickListener(mHandlerH);
    }
    if ((dirtyFlags & 0x43L) != 0) {
        this.progressBar.setVisibility(busyVisibility);
    }
    if ((dirtyFlags & 0x46L) != 0) {
        // The submit button is enabled only when the form state reports success.
        this.submitButton.setEnabled(stateSuccess);
        app.view.ViewBindings.setTextResource(this.titleText, stateFirstString);
        app.view.ViewBindings.setErrorState(this.inputLayout, statePasswordError);
        app.view.ViewBindings.setErrorState(this.messageLayout, stateEmailError);
    }
    if ((dirtyFlags & 0x4aL) != 0) {
        app.util3.TextBindingAdapters.setText(this.messageEdit, liveModelEmail);
    }
    // Only a full rebind attaches the text and check listeners; later passes leave them in place.
    if ((dirtyFlags & 0x40L) != 0) {
        app.util3.TextBindingAdapters.setTextListener(this.messageEdit, mMessageTextListener);
        app.util3.CheckableBindingAdapter.setCheckListener(this.checkBox, mCheckListener);
        app.util3.TextBindingAdapters.setTextListener(this.inputText, mPasswordTextListener);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        app.util3.CheckableBindingAdapter.setChecked(this.checkBox, strictPassword);
    }
    if ((dirtyFlags & 0x52L) != 0) {
        app.util3.TextBindingAdapters.setText(this.inputText, liveModelPassword);
    }
  }

  @Override
  public final void requestRebind() {
    synchronized(this) {
      // Replaces all pending bits with 0x40, which every mask in executeBindings includes, so the
      // next pass recomputes and applies everything.
      mDirtyFlags = 0x40L;
    }
    scheduleRebind();
  }

  @Override
  public final boolean setItemVariable(int variableId, Object variable) {
    // variableId is ignored; the value is cast to LoginViewModel, registered in slot 1 and stored
    // in mViewModel.
    app.account.LoginViewModel model = (app.account.LoginViewModel) variable;
    updateRegistration(1, model);
    this.mViewModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(0);
    scheduleRebind();
    return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    // Only this binding's own flags count; it has no included binding to consult.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
