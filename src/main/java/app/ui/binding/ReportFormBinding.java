/*
 * Abstract binding holder for a form with a submit button, five text views, two text inputs and a
 * shaped image, plus a ProfileEditViewModel slot. The constructor only stores the views it
 * receives, each in its matching field, leaving any update logic to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import app.settings.ProfileEditViewModel;

public abstract class ReportFormBinding extends e0.n_2 {
    public final MaterialButton submitButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView headerText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView countText;
    public final TextInputEditText reasonField;
    public final TextInputEditText contentField;
    public final ShapeableImageView avatarImage;

    /**
     * The constructor does not assign this, so it is null until it is set from outside.
     */
    public ProfileEditViewModel viewModel;

    public ReportFormBinding(e0.d_2 _bindingComponent, View _root,
                             MaterialButton picIcon, AppCompatTextView picText, AppCompatTextView reportTitle,
                             AppCompatTextView reportSubtitle, AppCompatTextView reportDescription,
                             TextInputEditText reportEditText,
                             TextInputEditText reportDetailEditText, ShapeableImageView avatarImage) {
        super(2, _root, _bindingComponent);
        this.submitButton = picIcon;
        this.titleText = picText;
        this.headerText = reportTitle;
        this.detailText = reportSubtitle;
        this.countText = reportDescription;
        this.reasonField = reportEditText;
        this.contentField = reportDetailEditText;
        this.avatarImage = avatarImage;
    }

}
