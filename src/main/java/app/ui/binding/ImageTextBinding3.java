/*
 * Abstract data-binding base for a view made of two AppCompat icons, a shapeable avatar image and
 * a label, plus a TitleDetailArgs variable, which a subclass binds.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.dialog2.TitleDetailArgs;

public abstract class ImageTextBinding3 extends BindingUtil2 {
    public final ShapeableImageView avatarImage;
    public final AppCompatImageView badgeIcon;
    public TitleDetailArgs imageViewModel;
    public final AppCompatTextView labelText;
    public final AppCompatImageView leadingIcon;

    /**
     * Views arrive in a different order from the fields: the first image becomes leadingIcon, the
     * shapeable one avatarImage, and the second image badgeIcon.
     */
    public ImageTextBinding3(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, ShapeableImageView shapeableImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView) {
        super(1, view, dataBindingComponent);
        this.leadingIcon = appCompatImageView;
        this.avatarImage = shapeableImageView;
        this.badgeIcon = appCompatImageView2;
        this.labelText = appCompatTextView;
    }
}
