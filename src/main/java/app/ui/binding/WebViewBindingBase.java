/*
 * Abstract binding base that holds a TitleItemModel variable plus the layout's image view and web
 * view. It passes 1, the root view and the component on to BindingUtil2.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.garlador.client.widget.x5webview.LWebview;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.share.TitleItemModel;

public abstract class WebViewBindingBase extends BindingUtil2 {

    public TitleItemModel viewModel;

    public final AppCompatImageView imageView;

    public final LWebview webView;

    public WebViewBindingBase(DataBindingComponent coreComponent, View root, AppCompatImageView imageView, LWebview webView) {
        super(1, root, coreComponent);
        this.imageView = imageView;
        this.webView = webView;
    }
}
