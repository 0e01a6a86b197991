/*
 * Binds an InviteCodeViewModel to the inherited edit text. executeBindings copies and clears
 * dirtyFlags under the lock, then writes viewModel.code into inputText when any of the three low
 * bits is set. It attaches nameInput as the text-change listener only after invalidateAll.
 * setVariableValue and onChangeViewModel only set bits, and the constructor sets none, so nothing
 * is bound until one of them or invalidateAll runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import app.databinding.DataBindingComponent;
import app.family.InviteCodeViewModel;
import app.ui4.ActionDispatcher;
import app.util3.TextBindingAdapters;

public final class EditButtonBinding extends ButtonEditTextBinding {

  /**
   * Maps six layout view ids to binding indexes 2 to 7.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public ActionDispatcher nameInput;
  /**
   * Bit 0x1 marks a replaced or wholly changed view model, 0x2 a change of property 60, and 0x4 a
   * full invalidation.
   */
  public long dirtyFlags;

  static {
    sViewsWithIds.put(2131362761, 2);
    sViewsWithIds.put(2131362309, 3);
    sViewsWithIds.put(2131363025, 4);
    sViewsWithIds.put(2131362837, 5);
    sViewsWithIds.put(2131362823, 6);
    sViewsWithIds.put(2131361975, 7);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    InviteCodeViewModel viewModel = this.viewModel;
    // Any of the three bits refreshes the text. For example, after setVariableValue the flags are
    // 0x1, so the code is rewritten but the listener is not reattached.
    long codeFlags = dirtyFlags & 0x7L;
    java.lang.String viewModelCode = codeFlags != 0 && viewModel != null ? viewModel.code : null;

        if (codeFlags != 0) {
            TextBindingAdapters.setText(this.inputText, viewModelCode);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextBindingAdapters.setTextChangeListener(this.inputText, this.nameInput);
        }
    }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, so any pending bits are discarded. Because 0x4 lies inside
            // the 0x7 mask, the text is refreshed too.
            dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel((InviteCodeViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(InviteCodeViewModel viewModel, int fieldId) {
    if (fieldId == 0) {
        synchronized (this) {
                this.dirtyFlags |= 0x1L;
        }
        return true;
    }
    else if (fieldId == 60) {
        synchronized (this) {
                this.dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariableValue(int variableId, Object variable) {
    // variableId is ignored and any value is cast, so a value that is not an InviteCodeViewModel
    // throws ClassCastException. The method always returns true.
    InviteCodeViewModel viewModel = (InviteCodeViewModel) variable;
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(0);
    requestRebind();
    return true;
  }

    public EditButtonBinding(DataBindingComponent bindingComponent, View root, AppCompatButton button, AppCompatEditText editText) {
        super(bindingComponent, root, button, editText);
    }
}
