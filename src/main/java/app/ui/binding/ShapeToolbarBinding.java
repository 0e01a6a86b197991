/*
 * Holds the avatar image, info layout and toolbar of a header layout for BindingUtil2 subclasses;
 * the three views are final and set once in the constructor, while shapeHolder, a
 * PetEditViewModel, is public and stays null until a caller assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.imageview.ShapeableImageView;

import app.breed.PetEditViewModel;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;

public abstract class ShapeToolbarBinding extends BindingUtil2 {
    public final ShapeableImageView avatarImage;
    public final LinearLayoutCompat infoLayout;
    public final Toolbar toolbar;
    public PetEditViewModel shapeHolder;

    public ShapeToolbarBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView avatarImage, LinearLayoutCompat infoLayout, Toolbar toolbar) {
        super(1, root, bindingComponent);
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.toolbar = toolbar;
    }
}
