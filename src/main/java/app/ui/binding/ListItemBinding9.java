/*
 * Holds the views of a list item layout and a CouponDetailViewModel handler, for a subclass to
 * bind. The views are an action button, a container, a nested list, four text views and a divider,
 * and the constructor only stores references to them.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.coupon.CouponDetailViewModel;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;

public abstract class ListItemBinding9 extends BindingUtil2 {

    public final MaterialButton btnAction;
    public final ConstraintLayout layoutItem;
    public final RecyclerView itemList;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvValue;
    public final AppCompatTextView tvStatus;
    public final View divider;

    /**
     * The constructor leaves this null, and no code here assigns it.
     */
    public CouponDetailViewModel itemHandler;

    /**
     * Each argument is stored in the field of the same name, so the caller's argument order
     * decides which view each field holds.
     */
    public ListItemBinding9(DataBindingComponent bindingComponent, View view, MaterialButton btnAction, ConstraintLayout layoutItem, RecyclerView itemList, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle, AppCompatTextView tvValue, AppCompatTextView tvStatus, View divider) {
        super(1, view, bindingComponent);
        this.btnAction = btnAction;
        this.layoutItem = layoutItem;
        this.itemList = itemList;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvValue = tvValue;
        this.tvStatus = tvStatus;
        this.divider = divider;
    }
}
