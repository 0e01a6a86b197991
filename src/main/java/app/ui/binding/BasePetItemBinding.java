package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.DataBindingComponent;
import app.dialog2.TitleDetailArgs;

/**
 * Base of the pet avatar item binding: the avatar frame, the avatar image, the paw frame, the
 * name/age text and the bound TitleDetailArgs.
 */
public abstract class BasePetItemBinding extends ImageTextBinding3 {
    public final AppCompatImageView frameView;
    public final AppCompatImageView pawsFrameView;
    public final AppCompatTextView nameText;
    public TitleDetailArgs args;

    protected BasePetItemBinding(Object bindingComponent, View root, AppCompatImageView frameView,
            ShapeableImageView avatarImage, AppCompatImageView pawsFrameView, AppCompatTextView nameText) {
        super((DataBindingComponent) bindingComponent, root, frameView, avatarImage, pawsFrameView, nameText);
        this.frameView = frameView;
        this.pawsFrameView = pawsFrameView;
        this.nameText = nameText;
    }
}
