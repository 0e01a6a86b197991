/*
 * Binds a TitleItemModel to a web view: whenever the model or its observed property changes, the
 * model's title field is loaded as the web view's URL. setVariable and onFieldChange set dirty
 * bits and request a rebind; executeBindings snapshots and clears them under the lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.BindingComponent;
import app.share.TitleItemModel;
import com.garlador.client.widget.x5webview.LWebview;

public final class WebViewBinding2 extends WebViewBindingBase {
    /**
     * Maps three layout view ids to binding slots 2 through 4.
     */
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(2131362036, 2);
        sparseIntArray.put(2131362784, 3);
        sparseIntArray.put(2131362287, 4);
    }

    public WebViewBinding2(app.databinding.DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, LWebview lWebview) {
        super( bindingComponent, view, appCompatImageView, lWebview );
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TitleItemModel titleItemModel = this.viewModel;
        String str = null;
        // Mask 7 is bit 1 (model set), bit 2 (property 349) and bit 4 (invalidateAll); any one of
        // them reloads the page.
        if ((dirtyFlags & 7) != 0 && titleItemModel != null) {
            str = titleItemModel.title;
        }
        if ((dirtyFlags & 7) != 0) {
            // With no model, loadUrl is called with a null URL.
            this.webView.loadUrl(str, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone matches mask 7, so the next executeBindings after invalidateAll reloads
            // the page.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return i == 0 && _onChangeModel((TitleItemModel) obj, i2);
    }

    private boolean _onChangeModel(TitleItemModel titleItemModel, int i) {
        // Property id 0 sets bit 1 and id 349 sets bit 2; other ids return false.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 349) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        TitleItemModel titleItemModel = (TitleItemModel) obj;
        // The variable id is ignored; registering slot 0 first routes the new model's changes to
        // onFieldChange.
        updateRegistration(0, titleItemModel);
        this.viewModel = titleItemModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
