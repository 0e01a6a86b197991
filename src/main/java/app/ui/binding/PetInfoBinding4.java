/*
 * Abstract data-binding base holding final references to a shapeable avatar image, a toolbar and
 * six stat text views, with a PetBirthdayItem as its bound model. Subclasses built on n_2 assign
 * the model and fill these views from it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.imageview.ShapeableImageView;

import app.home2.PetBirthdayItem;
import app.databinding.d_2;
import app.databinding.n_2;

public abstract class PetInfoBinding4 extends n_2 {

    public final ShapeableImageView avatarImage;

    public final Toolbar toolbar;

    public final AppCompatTextView statText1;

    public final AppCompatTextView statText2;

    public final AppCompatTextView statText3;

    public final AppCompatTextView statText4;

    public final AppCompatTextView statText5;

    public final AppCompatTextView statText6;

    /**
     * Null until a subclass binds a PetBirthdayItem; the constructor never sets it.
     */
    public PetBirthdayItem mViewModel;

    public PetInfoBinding4(d_2 _bindingComponent, View _root, ShapeableImageView avatarImage, Toolbar toolbar, AppCompatTextView statText1, AppCompatTextView statText2, AppCompatTextView statText3, AppCompatTextView statText4, AppCompatTextView statText5, AppCompatTextView statText6) {
        super(1, _root, _bindingComponent);
        this.avatarImage = avatarImage;
        this.toolbar = toolbar;
        this.statText1 = statText1;
        this.statText2 = statText2;
        this.statText3 = statText3;
        this.statText4 = statText4;
        this.statText5 = statText5;
        this.statText6 = statText6;
    }

}
