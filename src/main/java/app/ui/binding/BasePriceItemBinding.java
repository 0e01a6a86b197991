package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.BindingUtil2;
import checkin.CheckInViewModel;

/**
 * Base of the price row binding: the price text and the bound item view model.
 */
public abstract class BasePriceItemBinding extends BindingUtil2 {
    public final AppCompatTextView priceText;
    public CheckInViewModel itemViewModel;

    protected BasePriceItemBinding(Object bindingComponent, View root, AppCompatTextView priceText) {
        super(0, root, bindingComponent);
        this.priceText = priceText;
    }
}
