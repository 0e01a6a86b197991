/*
 * Abstract binding for a layout of one MaterialButton and an LWebview, with a BcsStepViewModel
 * that callers assign after construction.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.widget.x5webview.LWebview;

import app.bcs.BcsStepViewModel;
import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;

public abstract class BaseWebViewBinding extends BindingUtil2 {
    public BcsStepViewModel mViewModel;
    public final MaterialButton mButton;
    public final LWebview mWebView;

    public BaseWebViewBinding(BindingComponent component, View root, MaterialButton button, LWebview webView) {
        // Reserves one local field slot in BindingUtil2, as the other single-model bindings here
        // do.
        super(1, root, component);
        this.mButton = button;
        this.mWebView = webView;
    }
}
