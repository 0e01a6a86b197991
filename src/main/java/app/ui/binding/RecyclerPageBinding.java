/*
 * Binds the feedback page's FeedbackViewModel to its input field, submit text view and list. A new
 * view model or a field-0 change redraws the adapter, the submit listener and the text, while a
 * field-78 change only rewrites the input text. A full invalidation also applies the text color
 * and installs the watcher that copies typed text back into the view model's message.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.InverseBindingListener;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DataBindingComponent;
import app.paging.ui.PagingBindingAdapter;
import app.ui.support.FeedbackViewModel;
import app.util3.TextBindingAdapters;

import com.google.android.material.imageview.ShapeableImageView;

public final class RecyclerPageBinding extends FormItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Created on the first bind with a view model and then reused; each pass points it at the
   * current view model.
   */
  public FeedbackSubmitClickListener clickListener;

  // Inverse binding of the input: the typed text becomes the state's message.
  public final InverseBindingListener inputTextListener = () -> {
    // Reads viewModel when the text changes, not when the lambda is created, so typed text goes to
    // the currently bound view model and is dropped while none is bound.
    FeedbackViewModel state = viewModel;
    if (state != null) {
      state.message = TextBindingAdapters.getText(inputText);
    }
  };

  public int textColor;

  public long dirtyFlags;

  static {
    sViewsWithIds.put(2131361917, 4);
    sViewsWithIds.put(2131362761, 5);
    sViewsWithIds.put(2131362309, 6);
  }

  public RecyclerPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      AppCompatTextView submitView, AppCompatEditText inputView, ShapeableImageView imageView,
      RecyclerView listView) {
    super(bindingComponent, root, submitView, inputView, imageView, listView);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 2 marks a full invalidation here, since bits 0 and 1 are taken by the view model and
      // its field 78.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeState((FeedbackViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeState(FeedbackViewModel state, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 78) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariableInternal(final int variableId, Object variable) {
    FeedbackViewModel state = (FeedbackViewModel) variable;
    updateRegistration(0, state);
    this.viewModel = state;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(0);
    requestRebind();
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    FeedbackViewModel state = this.viewModel;
    long changed = dirtyFlags & 0x7L;
    FeedbackSubmitClickListener clickListener = null;
    PagingBindingAdapter stateItems;
    String stateMessage;

    if (changed != 0) {
      // Example: a field-78 change gives flags 2, so 2 & 5 is 0 and this branch is skipped; a new
      // view model gives 1 and builds a fresh adapter from createAdapter.
      if ((dirtyFlags & 0x5L) != 0 && state != null) {
        stateItems = state.createAdapter();
        clickListener = this.clickListener;
        if (clickListener == null) {
          clickListener = new FeedbackSubmitClickListener();
          this.clickListener = clickListener;
        }
        clickListener.viewModel = state;
      } else {
        stateItems = null;
        clickListener = null;
      }
      stateMessage = state != null ? state.message : null;
    } else {
      stateMessage = null;
      stateItems = null;
    }
    // Shares the 0x5 mask with the adapter build, so a field-78 change never resets the adapter to
    // null.
    if ((dirtyFlags & 0x5L) != 0) {
      this.titleText.setOnClickListener(clickListener);
      this.recyclerView.setAdapter(stateItems);
    }
    if (changed != 0) {
      TextBindingAdapters.setText(inputText, stateMessage);
    }
    // Only the full-invalidation bit applies the text color and installs the inverse-binding
    // watcher; a view model swap keeps the watcher already attached.
    if ((dirtyFlags & 0x4L) != 0) {
      TextBindingAdapters.setTextColor(inputText, textColor);
      TextBindingAdapters.setTextWatcher(inputText, inputTextListener);
    }
  }
}
