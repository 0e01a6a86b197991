/*
 * Abstract binding base that holds four views of an item (a shapeable image, a small image, a text
 * label and a plain view) plus a BcsStepViewModel field for subclasses to bind. The constructor
 * hands the root view and component to BindingUtil2 and keeps the views in final fields. The views
 * are fixed for the binding's lifetime, while the view model is assigned later.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import app.bcs.BcsStepViewModel;
import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;

public abstract class ShapeImageItemBinding extends BindingUtil2 {

    public final ShapeableImageView imageView;

    public final AppCompatImageView badgeView;

    public final AppCompatTextView labelView;

    public final View dividerView;

    /**
     * Not set by this class, so it stays null until a subclass or caller assigns it.
     */
    public BcsStepViewModel viewModel;

    /**
     * The views are stored under field names that differ from the parameter names: pickerView
     * becomes badgeView, titleView becomes labelView and indicatorView becomes dividerView.
     */
    public ShapeImageItemBinding(BindingComponent entry, View labelView,
                                 ShapeableImageView imageView, AppCompatImageView pickerView, AppCompatTextView titleView, View indicatorView) {
        super(1, labelView, entry);
        this.imageView = imageView;
        this.badgeView = pickerView;
        this.labelView = titleView;
        this.dividerView = indicatorView;
    }

}
