package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.DataBindingComponent;

/**
 * Base of the check-in popup's binding: the popup's text binding, whose title is the price text
 * that closes it.
 */
public abstract class BasePriceItemBinding extends TextBinding {
    public final AppCompatTextView priceText;

    protected BasePriceItemBinding(Object bindingComponent, View root, AppCompatTextView priceText) {
        super((DataBindingComponent) bindingComponent, root, priceText);
        this.priceText = priceText;
    }
}
