/*
 * Binds a ScanGuideViewModel to a video screen layout whose only bound effect is a click listener
 * on the content container that forwards to the view model. Setting the view model or a field-0
 * change sets bit 0, and invalidateAll sets bit 1. executeBindings attaches or removes the
 * listener when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.ScanGuideViewModel;
import app.databinding.BindingUtil2;

public final class VideoPageBinding extends VideoScreenBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public ViewModelClickListener clickListener;

  /**
   * The -1 initializer is overwritten by invalidateAll in the constructor, leaving only bit 1 set
   * for the first pass.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final FrameLayout contentContainer;

  static {
    sViewsWithIds.put(2131363070, 2);
    sViewsWithIds.put(2131362761, 3);
  }

  public VideoPageBinding(@NonNull View root) {
    // Four slots: the root at 0 and the container at 1 are mapped directly, while sViewsWithIds
    // places the video view at 2 and the toolbar at 3 by view id.
    this(root, BindingUtil2.mapBindings(root, 4, null, sViewsWithIds));
  }

  private VideoPageBinding(View root, Object[] bindings) {
    super(null, root, (Toolbar) bindings[3], (VideoView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    contentContainer = (FrameLayout) bindings[1];
    contentContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((ScanGuideViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(ScanGuideViewModel viewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariableInternal(final int variableId, Object variable) {
    ScanGuideViewModel viewModel = (ScanGuideViewModel) variable;
    // Registers the view model as local field 0 so its field-0 notifications reach
    // onChangeViewModel.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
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
    ScanGuideViewModel viewModel = this.viewModel;
    long changed = dirtyFlags & 0x3L;
    ViewModelClickListener viewModelClickListener;

    // With no view model the listener stays null and the container's click listener is cleared;
    // otherwise the single cached listener is pointed at the current view model.
    if (changed != 0 && viewModel != null) {
      viewModelClickListener = this.clickListener;
      if (viewModelClickListener == null) {
        viewModelClickListener = new ViewModelClickListener();
        this.clickListener = viewModelClickListener;
      }
      viewModelClickListener.viewModel = viewModel;
    } else {
      viewModelClickListener = null;
    }
    if (changed != 0) {
      this.contentContainer.setOnClickListener(viewModelClickListener);
    }
  }
}
