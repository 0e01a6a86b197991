/*
 * Holds six views for profile-style item layouts, plus a view model variable. Each constructor
 * stores its arguments by position, so the same six fields hold different kinds of view depending
 * on which constructor ran.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.paging.ui.ObservableViewModel;

public abstract class ProfileItemBinding extends BindingUtil2 {

   /**
    * Typed Object: depending on the constructor it holds a text view, a plain View or a
    * TextStateBinding.
    */
   public final Object itemInfo;

   public final View divider;

   public final AppCompatTextView nameText;

   public final AppCompatTextView detailText;

   public final View avatarView;

   /**
    * Holds a text view, a TextStateBinding or an image view, depending on the constructor.
    */
   public final Object statusIcon;

   /**
    * No constructor sets this; it is assigned after construction.
    */
   public ObservableViewModel viewModel;

   /**
    * All six arguments after the root are text views; avatarView and statusIcon get the third and
    * fourth of them.
    */
   public ProfileItemBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        super(1, view, dataBindingComponent);
        this.nameText = appCompatTextView;
        this.detailText = appCompatTextView2;
        this.avatarView = appCompatTextView3;
        this.statusIcon = appCompatTextView4;
        this.itemInfo = appCompatTextView5;
        this.divider = appCompatTextView6;
    }

   /**
    * Here statusIcon and itemInfo hold TextStateBinding includes and avatarView holds the image.
    * Unlike the other constructors, this one passes 3 to the base.
    */
   public ProfileItemBinding(DataBindingComponent dataBindingComponent, View view, ShapeableImageView shapeableImageView, TextStateBinding itemRowBinding, TextStateBinding itemRowBinding2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, View view2) {
        super(3, view, dataBindingComponent);
        this.avatarView = shapeableImageView;
        this.statusIcon = itemRowBinding;
        this.itemInfo = itemRowBinding2;
        this.nameText = appCompatTextView;
        this.detailText = appCompatTextView2;
        this.divider = view2;
    }

   /**
    * Here the image goes to statusIcon and a text view goes to avatarView, the reverse of the
    * second constructor.
    */
   public ProfileItemBinding(DataBindingComponent dataBindingComponent, View view, ShapeableImageView shapeableImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, View view2, View view3) {
        super(1, view, dataBindingComponent);
        this.statusIcon = shapeableImageView;
        this.nameText = appCompatTextView;
        this.detailText = appCompatTextView2;
        this.avatarView = appCompatTextView3;
        this.itemInfo = view2;
        this.divider = view3;
    }

   /**
    * Here divider gets the image view, itemInfo gets the plain view after the root, and statusIcon
    * gets the last text view.
    */
   public ProfileItemBinding(DataBindingComponent dataBindingComponent, View view, View view2, ShapeableImageView shapeableImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(1, view, dataBindingComponent);
        this.itemInfo = view2;
        this.divider = shapeableImageView;
        this.nameText = appCompatTextView;
        this.detailText = appCompatTextView2;
        this.avatarView = appCompatTextView3;
        this.statusIcon = appCompatTextView4;
    }
}
