/*
 * Abstract binding base that holds two image views and a label for subclasses. It passes a fixed
 * first argument of 1 to the base constructor and exposes mViewModel as a public
 * InventoryItemModel for subclasses to fill.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.share.InventoryItemModel;

public abstract class IconTextBinding extends e0.n_2 {

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final AppCompatTextView labelText;

    public InventoryItemModel mViewModel;

    public IconTextBinding(e0.d_2 bindingComponent, View root,
                           AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView labelText) {
        super(1, root, bindingComponent);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.labelText = labelText;
    }
}
