/*
 * Binding for a toolbar page with a tab layout and pager. Its only bound effect is the red-dot
 * badge on the button, driven by AppConfig.pendingCount rather than by a view model field.
 * executeBindings acts only on bit 1, which invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.databinding.DataBindingComponent;
import app.paging.ui.ObservableViewModel;
import app.paging.ui.AppConfig;
import app.util3.ColorBindingAdapters;

public final class TabbedPageBinding extends TabbedToolbarBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags;

  static {
    sViewsWithIds.put(2131362761, 2);
    sViewsWithIds.put(2131363101, 3);
    sViewsWithIds.put(2131362717, 4);
  }

  public TabbedPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      MaterialButton buttonView, TabLayout tabLayout, Toolbar toolbar, ViewPager2 pager) {
    super(bindingComponent, root, buttonView, tabLayout, toolbar, pager);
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
      // Bit 1 is the only bit executeBindings tests, so a new pending count appears only after
      // invalidateAll.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeState((ObservableViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeState(ObservableViewModel state, int fieldId) {
    // Field 0 on the registered state sets bit 0, which falls outside the 0x2 mask in
    // executeBindings and so leaves the badge unchanged.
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
    // A value of another type throws ClassCastException here.
    ObservableViewModel state = (ObservableViewModel) variable;
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    long changed = dirtyFlags & 0x2L;
    // Example: pendingCount 3 with bit 1 set passes 3 to setRedDot; with bit 1 clear nothing is
    // read or drawn.
    int pendingCount = changed != 0 ? AppConfig.pendingCount : 0;
    if (changed != 0) {
      ColorBindingAdapters.setRedDot(button, pendingCount);
    }
  }
}
