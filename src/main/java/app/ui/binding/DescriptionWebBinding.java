/*
 * Shows the description from a BcsStepViewModel's options as an HTML page in the web view.
 * setVariable and onFieldChange set dirty bits and request a rebind. executeBindings clears them
 * and, if any bit was set, builds the page around bcsOptions.desc and loads it. The bits are 0x1
 * for the view model being replaced or its field 0 changing, 0x2 for its field 96 and 0x4 for
 * invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.widget.x5webview.LWebview;

import app.bcs.BcsStepViewModel;
import app.databinding.BindingComponent;
import app.util.StringUtil;

public final class DescriptionWebBinding extends BaseWebViewBinding
{
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Starts at zero because the constructor does not call invalidateAll, so hasPendingBindings
     * reports false until setVariable or invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        DescriptionWebBinding.idToIndex.put(2131362309, 2);
        DescriptionWebBinding.idToIndex.put(2131361980, 3);
    }

    public DescriptionWebBinding(final BindingComponent bindingComponent, final View view, final MaterialButton materialButton, final LWebview webView) {
        super(bindingComponent, view, materialButton, webView);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BcsStepViewModel mViewModel = super.mViewModel;
        // All three bits feed the one output, so any change rebuilds and reloads the whole page.
        final long changed = flags & 0x7L;
        // Wraps the option description into a styled HTML page
        final String s = changed != 0L && mViewModel != null && mViewModel.bcsOptions != null
                ? StringUtil.concat(new StringBuilder("<!DOCTYPE html>\n<html>\n<head lang=\"en\">\n    <meta charset=\"UTF-8\">\n    <title>Description</title>\n    <meta name=\"viewport\" content=\"width=device-width,initial-scale=1,maximum-scale=1.0,user-scalable=no\"/>\n <style>\n        @font-face {\n            font-family: 'poppins';\n            src: url('file:///android_res/font/poppins_regular.ttf');\n        }\n        body {\n            font-family: 'poppins';\n        }\n    </style></head>\n<style type=\"text/css\">\n    body {\n        padding-top: 5px;\n        padding-bottom: 10px;\n        padding-right: 16px;\n        padding-left: 16px;\n        font-size: 14px;\n    }\n    \n    img {\n        width: 100%;\n        height: auto;\n    }\n</style>\n<body>\n   "),
                        mViewModel.bcsOptions.desc, "\n</body>\n</html>") : null;
        // With a null view model or null bcsOptions, s is null and is still passed on. The page is
        // loaded with no base URL, as text/html in utf-8.
        if (changed != 0L) {
            super.mWebView.loadDataWithBaseURL((String)null, s, "text/html", "utf-8", (String)null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Only local field 0, the view model, is observed; fieldIds other than 0 and 96 return
        // false without marking anything.
        if (localFieldId != 0) {
            return false;
        }
        final BcsStepViewModel bcsStepViewModel = (BcsStepViewModel)object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 96) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // variableId is ignored, and the cast throws ClassCastException for any other type. The
        // model is registered under local field 0 before bit 0x1 is set.
        final BcsStepViewModel bcsStepViewModel = (BcsStepViewModel)variable;
        this.updateRegistration(0, bcsStepViewModel);
        super.mViewModel = bcsStepViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }
}
