/*
 * Abstract binding base for a search field layout: a title, a container FrameLayout, an icon and
 * an auto-complete input, with a TagEditViewModel variable. The constructor stores the views it
 * receives and passes one observable slot to BindingBase, without writing any values to the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.databinding.BindingBase;
import app.databinding.DataBindingComponent;
import app.device.tag.TagEditViewModel;

public abstract class SearchFieldBinding extends BindingBase {
    public final FrameLayout container;
    public final ShapeableImageView iconImage;
    public final AppCompatAutoCompleteTextView searchInput;
    public final MaterialTextView titleText;

    public TagEditViewModel viewModel;

    public SearchFieldBinding(DataBindingComponent component, View root,
                              MaterialTextView title, FrameLayout container,
                              ShapeableImageView icon, AppCompatAutoCompleteTextView search) {
        super(1, root, component);
        this.titleText = title;
        this.container = container;
        this.iconImage = icon;
        this.searchInput = search;
    }
}
