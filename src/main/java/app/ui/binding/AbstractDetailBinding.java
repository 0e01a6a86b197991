/*
 * Holds the views of a detail screen (an action button, a cover image, a toolbar and four text
 * views) for a concrete subclass to bind, plus a FamilyMemberViewModel slot. The constructor
 * stores each view once in a final field so callers read them directly, and only viewModel can be
 * reassigned later.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.family.FamilyMemberViewModel;

public abstract class AbstractDetailBinding extends BindingUtil2 {
    public AbstractDetailBinding(DataBindingComponent component, View root, MaterialButton actionButton, ShapeableImageView coverImage, Toolbar toolbar, AppCompatTextView nameView, AppCompatTextView descView, AppCompatTextView priceView, AppCompatTextView statusView) {
        super(1, root, component);
        this.actionButton = actionButton;
        this.coverImage = coverImage;
        this.toolbar = toolbar;
        this.nameView = nameView;
        this.descView = descView;
        this.priceView = priceView;
        this.statusView = statusView;
    }

    public final MaterialButton actionButton;
    public final ShapeableImageView coverImage;
    public final Toolbar toolbar;
    public final AppCompatTextView nameView;
    public final AppCompatTextView descView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView statusView;
    /**
     * The constructor leaves this null, and it is the only non-final field here.
     */
    public FamilyMemberViewModel viewModel;

}
