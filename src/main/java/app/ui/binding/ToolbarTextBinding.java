/*
 * Keeps final references to a toolbar layout with three icons, five text views and a divider view,
 * all supplied by a subclass constructor after the root view and binding component reach
 * BindingUtil2. The OrderGoodsViewModel in stateHolder is the only mutable field and starts out
 * null, so callers must assign it before use.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.coupon.OrderGoodsViewModel;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;

public abstract class ToolbarTextBinding extends BindingUtil2 {
    public final AppCompatImageView backIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView moreIcon;
    public final Toolbar headerToolbar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView captionText;
    public final AppCompatTextView footerText;
    public final View dividerView;
    public OrderGoodsViewModel stateHolder;

    public ToolbarTextBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView backIcon, AppCompatImageView shareIcon, AppCompatImageView moreIcon, Toolbar toolbar, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView bodyText, AppCompatTextView captionText, AppCompatTextView footerText, View dividerView) {
        super(1, root, bindingComponent);
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        // The toolbar parameter is stored under the name headerToolbar.
        this.headerToolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.dividerView = dividerView;
    }
}
