/*
 * Abstract binding that keeps its layout's toolbar and web view as final fields, plus a
 * WebPageViewModel variable that the constructor leaves null. It passes 2, the root view and the
 * component to the e0.n_2 base.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.web.WebPageViewModel;

import com.garlador.client.widget.x5webview.LWebview;

public abstract class WebViewItemBinding extends e0.n_2
{
    public final Toolbar toolbar;
    public final LWebview webView;
    public WebPageViewModel viewModel;

    public WebViewItemBinding(e0.d_2 dataBindingComponent, View view, Toolbar toolbar, LWebview webView) {
        super(2, view, dataBindingComponent);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
