/*
 * Binds a ChangePasswordViewModel presenter to a form with three text inputs and their layouts, a
 * status line, a progress bar and a submit button. Two LiveData fields on the presenter, and the
 * presenter itself, report changes through onFieldChange or setViewModel, and each change sets one
 * bit in mDirtyFlags. executeBindings then reads only the values whose bits are set and pushes
 * them into the views. The presenter must arrive through setViewModel so it is registered under
 * local id 1. invalidateAll forces a full pass and is the only path that installs the stroke tint
 * and text watchers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.account.ChangePasswordViewModel;
import app.account.FormState;
import garlador.callbacks.MultiCallback;
import app.databinding.BindingUtil2;
import app.moment.CallbackDispatcher;
import app.paging.ui.AppConfig;
import app.pet.ActionDispatcher;
import app.util3.ColorBindingAdapters;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;

public final class LoginFormBinding2 extends LoginFormBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public EditorActionListener2 editorActionHandler;
   public HandlerClickListener2 clickHandler;
   public final CallbackDispatcher emailWatcher = new CallbackDispatcher(this, 1);
   public final ActionDispatcher passwordWatcher = new ActionDispatcher(this, 1);
   public final MultiCallback codeWatcher = new MultiCallback(this, 1);
   /**
    * Dirty bits: 0x1 loading LiveData, 0x2 presenter replaced or its field 0 changed, 0x4
    * formState LiveData, 0x8/0x10/0x20 presenter fields 217/210/75, 0x40 full pass. The
    * constructor's invalidateAll replaces the initial -1 with 0x40.
    */
   public long mDirtyFlags = -1L;
   public final TextView statusText;

   static {
      viewIdMap.put(2131362761, 10);
      viewIdMap.put(2131363025, 11);
   }

   public LoginFormBinding2(View root) {
      // Twelve slots: 0 is the root ConstraintLayout, 1 the status text, 2 to 9 go to the
      // superclass, and 10 and 11 come from viewIdMap.
      this(root, BindingUtil2.mapBindings(root, 12, null, viewIdMap));
   }

   private LoginFormBinding2(View root, Object[] bindings) {
      super(null, root, (ProgressBar)bindings[9], (MaterialButton)bindings[8], (TextInputLayout)bindings[2], (TextInputEditText)bindings[3], (TextInputLayout)bindings[4], (TextInputEditText)bindings[5], (TextInputLayout)bindings[6], (TextInputEditText)bindings[7]);
      final Toolbar toolbar = (Toolbar)bindings[10];
      final AppCompatTextView headerText = (AppCompatTextView)bindings[11];
      this.progressBar.setTag((Object)null);
      this.loginButton.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.statusText = (TextView)bindings[1];
      this.statusText.setTag((Object)null);
      this.usernameLayout.setTag((Object)null);
      this.usernameInput.setTag((Object)null);
      this.passwordLayout.setTag((Object)null);
      this.passwordInput.setTag((Object)null);
      this.confirmLayout.setTag((Object)null);
      this.confirmInput.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Takes the pending bits and clears them under the same lock onFieldChange and setViewModel
      // use, so a change that arrives mid-pass sets a fresh bit for the next pass.
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }
      final ChangePasswordViewModel presenter = this.presenter;
      int progressVisibility;
      String oldPasswordStr;
      String confirmPasswordStr;
      EditorActionListener2 editorHandler;
      HandlerClickListener2 clickHandler;
      Integer statusResId;
      Integer usernameError;
      boolean isSuccess;
      Integer confirmError;
      Integer passwordError;
      String newPasswordStr;
      // 0x7F is the union of all seven bits, and each later block tests a subset of them, so with
      // no bit set nothing is read and no view is touched.
      if ((dirtyFlags & 0x7FL) != 0L) {
         final long loadingFlags = dirtyFlags & 0x43L;
         if (loadingFlags != 0L) {
            androidx.lifecycle.LiveData loading;
            if (presenter != null) {
               loading = presenter.loading;
            }
            else {
               loading = null;
            }
            // Registers whichever LiveData the current presenter holds, or null, under local id 0,
            // the id that case 0 of onFieldChange handles.
            updateLiveDataRegistration(0, loading);
            final boolean isLoading = BindingUtil2.unbox(loading != null ? (Boolean)loading.getValue() : null);
            if (loadingFlags != 0L) {
               dirtyFlags |= isLoading ? 256L : 128L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so the bar shows only while loading is true.
            if (!isLoading) {
               progressVisibility = 8;
            }
            else {
               progressVisibility = 0;
            }
         }
         else {
            // This 0 is never applied, because setVisibility below tests the same 0x43 mask that
            // was clear here.
            progressVisibility = 0;
         }
         // Each string is read only under its own bit, a presenter change or a full pass, e.g.
         // 0x4A = 0x40 | 0x08 | 0x02 for oldPassword. Otherwise it stays null and its setText
         // block is skipped too.
         oldPasswordStr = (dirtyFlags & 0x4AL) != 0L && presenter != null ? presenter.oldPassword : null;
         confirmPasswordStr = (dirtyFlags & 0x62L) != 0L && presenter != null ? presenter.confirmPassword : null;
         // Both listeners are created once and afterwards only retargeted. With no presenter both
         // stay null, and the button and inputs then receive null listeners.
         if ((dirtyFlags & 0x42L) != 0L && presenter != null) {
            editorHandler = this.editorActionHandler;
            if (editorHandler == null) {
               editorHandler = new EditorActionListener2(0);
               this.editorActionHandler = editorHandler;
            }
            editorHandler.target = presenter;
            clickHandler = this.clickHandler;
            if (clickHandler == null) {
               clickHandler = new HandlerClickListener2();
               this.clickHandler = clickHandler;
            }
            clickHandler.presenter = presenter;
         }
         else {
            editorHandler = null;
            clickHandler = null;
         }
         FormState state = null;
         if ((dirtyFlags & 0x46L) != 0L) {
            androidx.lifecycle.LiveData formState;
            if (presenter != null) {
               formState = presenter.formState;
            }
            else {
               formState = null;
            }
            updateLiveDataRegistration(2, formState);
            if (formState != null) {
               state = (FormState)formState.getValue();
            }
         }
         // A missing state, from a null LiveData or a null value, means every error slot gets null
         // and isSuccess is false, so the button is disabled.
         if (state != null) {
            statusResId = state.firstError();
            usernameError = state.titleError;
            isSuccess = state.success;
            confirmError = state.sharedError;
            passwordError = state.passwordError;
         }
         else {
            passwordError = null;
            statusResId = null;
            usernameError = null;
            isSuccess = false;
            confirmError = null;
         }
         newPasswordStr = (dirtyFlags & 0x52L) != 0L && presenter != null ? presenter.newPassword : null;
      }
      else {
         newPasswordStr = null;
         confirmPasswordStr = null;
         progressVisibility = 0;
         oldPasswordStr = null;
         editorHandler = null;
         clickHandler = null;
         passwordError = null;
         statusResId = null;
         usernameError = null;
         isSuccess = false;
         confirmError = null;
      }
      // Only bit 0x40 gates this, so AppConfig.pendingCount is applied as tint and box stroke
      // colour, and the three watchers are attached, once per invalidateAll. Later changes to
      // pendingCount wait for the next full pass.
      final long colorFlags = dirtyFlags & 0x40L;
      int strokeColor;
      if (colorFlags != 0L) {
         strokeColor = AppConfig.pendingCount;
      }
      else {
         strokeColor = 0;
      }
      if ((dirtyFlags & 0x43L) != 0L) {
         this.progressBar.setVisibility(progressVisibility);
      }
      if ((dirtyFlags & 0x46L) != 0L) {
         this.loginButton.setEnabled(isSuccess);
         ViewBindings.setTextResource(this.statusText, statusResId);
         ViewBindings.setErrorState(this.usernameLayout, usernameError);
         ViewBindings.setErrorState(this.passwordLayout, passwordError);
         ViewBindings.setErrorState(this.confirmLayout, confirmError);
      }
      if ((dirtyFlags & 0x42L) != 0L) {
         this.loginButton.setOnClickListener(clickHandler);
         this.passwordInput.setOnEditorActionListener(editorHandler);
         this.confirmInput.setOnEditorActionListener(editorHandler);
      }
      if (colorFlags != 0L) {
         ColorBindingAdapters.setTintColor(this.loginButton, strokeColor);
         this.usernameLayout.setBoxStrokeColor(strokeColor);
         TextBindingAdapters.setTextWatcher(this.usernameInput, emailWatcher);
         this.passwordLayout.setBoxStrokeColor(strokeColor);
         TextBindingAdapters.setTextWatcher(this.passwordInput, passwordWatcher);
         this.confirmLayout.setBoxStrokeColor(strokeColor);
         TextBindingAdapters.setTextWatcher(this.confirmInput, codeWatcher);
      }
      // An input is written only when its string was read above under the same mask, so an input
      // whose bit is clear keeps its current text.
      if ((dirtyFlags & 0x4AL) != 0L) {
         TextBindingAdapters.setText(this.usernameInput, oldPasswordStr);
      }
      if ((dirtyFlags & 0x52L) != 0L) {
         TextBindingAdapters.setText(this.passwordInput, newPasswordStr);
      }
      if ((dirtyFlags & 0x62L) != 0L) {
         TextBindingAdapters.setText(this.confirmInput, confirmPasswordStr);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 64L;
      }
      requestRebind();
   }

   @Override
   public boolean onFieldChange(int id, int fieldId, Object object) {
      switch (id) {
         case 0: {
            final androidx.lifecycle.LiveData loading = (androidx.lifecycle.LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x1L;
                  return true;
               }
            }
            return false;
         }
         case 1: {
            final ChangePasswordViewModel presenter = (ChangePasswordViewModel)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x2L;
                  return true;
               }
            }
            if (fieldId == 217) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x8L;
                  return true;
               }
            }
            if (fieldId == 210) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x10L;
                  return true;
               }
            }
            if (fieldId == 75) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x20L;
                  return true;
               }
            }
            return false;
         }
         case 2: {
            final androidx.lifecycle.LiveData formState = (androidx.lifecycle.LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x4L;
                  return true;
               }
            }
            return false;
         }
         default:
            return false;
      }
   }

   @Override
   public boolean setViewModel(int variableId, Object variable) {
      final ChangePasswordViewModel presenter = (ChangePasswordViewModel)variable;
      updateRegistration(1, presenter);
      this.presenter = presenter;
      synchronized (this) {
         mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(0);
      requestRebind();
      return true;
   }
}
