/*
 * Holds the views of an order confirmation layout and a ConfirmOrderViewModel handler, for a
 * subclass to bind. The views are a submit button, a container, a price view, two lists, four text
 * views and a divider, and the constructor only stores them.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.widget.order.PriceView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.orders.ConfirmOrderViewModel;

public abstract class OrderPriceBinding extends BindingUtil2 {

    public final MaterialButton btnSubmit;
    public final View divider;
    public final ConstraintLayout layoutContainer;
    public final PriceView priceView;
    public final RecyclerView rvFirst;
    public final RecyclerView rvSecond;
    public final AppCompatTextView tvFirst;
    public final AppCompatTextView tvFourth;
    public final AppCompatTextView tvSecond;
    public final AppCompatTextView tvThird;

    /**
     * The constructor does not assign this, so it stays null until set.
     */
    public ConfirmOrderViewModel priceHandler;

    /**
     * Parameters run tvFirst, tvSecond, tvThird, tvFourth, then divider, unlike the field listing.
     * Each value lands in the field of the same name, so callers must follow this order.
     */
    public OrderPriceBinding(DataBindingComponent bindingComponent, View view, MaterialButton btnSubmit, ConstraintLayout layoutContainer, PriceView priceView, RecyclerView rvFirst, RecyclerView rvSecond, AppCompatTextView tvFirst, AppCompatTextView tvSecond, AppCompatTextView tvThird, AppCompatTextView tvFourth, View divider) {
        super(1, view, bindingComponent);
        this.btnSubmit = btnSubmit;
        this.layoutContainer = layoutContainer;
        this.priceView = priceView;
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.divider = divider;
    }
}
