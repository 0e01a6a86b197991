/*
 * Loads the url of an ImageLoadState model into an LWebview. setItemVariable or a whole-object
 * change of the model sets a dirty bit and schedules a rebind, and executeBindings then passes the
 * current url to loadUrl. The other layout views are only looked up, not bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.widget.x5webview.LWebview;

import app.databinding.BindingUtil2;
import app.web.ImageLoadState;

public final class WebViewBinding3 extends ImageItemBinding {

  /**
   * Ids for the toolbar (binding index 2) and the image view (index 3) that is passed to the
   * superclass.
   */
  public static final SparseIntArray sViewIdMap;
  static {
    sViewIdMap = new SparseIntArray();
    sViewIdMap.put(2131362761, 2);
    sViewIdMap.put(2131361958, 3);
  }
  // views
  public final LWebview webView;

  public WebViewBinding3(View root) {
    this(root, BindingUtil2.mapBindings(root, 4, null, sViewIdMap));
  }
  private WebViewBinding3(View root, Object[] bindings) {
    super(null, root, (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
    // bindings[2] is only type-checked, no field keeps it
    androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) bindings[2];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.webView = (LWebview) bindings[1];
    this.webView.setTag(null);

    setRootTag(root);
    // listeners
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Only slot 0, the model, is observed, and only its whole-object change (fieldId 0) sets bit
    // 0x1.
    switch (localFieldId) {
      
      case 0 :
        {
          return onChangeDialogViewModel((app.web.ImageLoadState) object, fieldId);
        }
    }
    return false;
  }
  private boolean onChangeDialogViewModel(app.web.ImageLoadState DialogViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.web.ImageLoadState dialogViewModel = this.viewModel;
    // 0x3 covers model change (0x1) and full rebind (0x2); with a null model the url passed to
    // loadUrl is null.
    long modelDirtyFlags = dirtyFlags & 0x3L;
    java.lang.String dialogViewModelUrl = (modelDirtyFlags != 0) && (dialogViewModel != null) ? dialogViewModel.url : null;

    if (modelDirtyFlags != 0) {
        this.webView.loadUrl(dialogViewModelUrl, null);
    }
  }

  @Override
  public final void requestRebind() {
    synchronized(this) {
      // Assignment replaces pending bits with 0x2, which the 0x3 mask includes, so the page
      // reloads on the next pass.
      mDirtyFlags = 0x2L;
    }
    scheduleRebind();
  }

  @Override
  public final boolean setItemVariable(int variableId, Object variable) {
    // variableId is ignored; the value is cast to ImageLoadState, observed in slot 0 and stored in
    // viewModel.
    app.web.ImageLoadState model = (app.web.ImageLoadState) variable;
    updateRegistration(0, model);
    this.viewModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(0);
    scheduleRebind();
    return true;
  }

  @Override
  public final boolean hasPendingBindings() {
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
