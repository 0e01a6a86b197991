/*
 * Binds a WebPageViewModel's url LiveData to an LWebview and reloads the URL whenever the binding
 * is marked dirty. The bits are 0x1 for a url change, 0x2 for a new or changed view model and 0x4
 * for invalidateAll. Each bit is set under the object's lock, and executeBindings consumes all of
 * them at once. The LiveData is registered again in slot 0 on every pass, so its later changes
 * arrive through onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;

import com.garlador.client.widget.x5webview.LWebview;

import app.databinding.DataBindingComponent;
import app.web.WebPageViewModel;

public final class WebViewBinding extends WebViewItemBinding {

    // Maps view ids to their binding indexes.
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362761, 2);
    }

    // Dirty flags of pending bindings.
    public long mDirtyFlags;

    public WebViewBinding(e0.d_2 coreComponent, View root, Toolbar imageView, LWebview webView) {
        super(coreComponent, root, imageView, webView);
    }

    // Loads the view model's current URL into the web view.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        WebPageViewModel presenter = viewModel;

        LiveData onSharePublic = null;
        String getTitle = null;
        // Mask 7 covers all three bits, so every pass registers slot 0 with the current view
        // model's url. With no view model the slot is registered with null, and getTitle stays
        // null.
        if ((dirtyFlags & 7) != 0) {
            if (presenter != null) {
                onSharePublic = presenter.url;
            }
            updateLiveDataRegistration(0, onSharePublic);

            if (onSharePublic != null) {
                getTitle = (String) onSharePublic.getValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // When no value is available, the null URL is passed through to loadUrl unchanged.
            webView.loadUrl(getTitle, null);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone passes mask 7, so a full invalidate reloads the current URL.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the url LiveData and slot 1 the view model. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeY((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModel((WebPageViewModel) object, fieldId);
        }
        return false;
    }

    // Notified about changes to the URL data.
    private boolean onChangeY(LiveData Y, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    // Notified about changes to the view model itself.
    private boolean onChangeViewModel(WebPageViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onChangeVariable(int variableId, Object variable) {
        // variableId is not checked. Registering in slot 1 routes the view model's own change
        // notifications to onChangeViewModel.
        WebPageViewModel model = (WebPageViewModel) variable;
        updateRegistration(1, model);
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
