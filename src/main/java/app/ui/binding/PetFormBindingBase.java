/*
 * Abstract form binding that fills the same title, label, input, content and row fields from three
 * constructor shapes. The first passes 5 to BindingUtil2 and puts an image view into extraView.
 * The other two pass 7 and put an extra FormFieldState row there, and they differ only in where
 * titleText sits in the parameter list. The fields are typed as TextView or View so that either
 * shape's widgets fit. viewModel is the only non-final field, and no constructor sets it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.paging.ui.ObservableViewModel;

public abstract class PetFormBindingBase extends BindingUtil2 {
    public ObservableViewModel viewModel;
    public final AppCompatTextView titleText;
    public final TextView actionView;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public final TextView secondInput;
    public final View contentView;
    public final TextInputEditText firstInput;
    /**
     * Holds a ShapeableImageView or an FormFieldState depending on the constructor, so callers
     * must check its type before casting.
     */
    public final Object extraView;
    public final FormFieldState firstRow;
    public final FormFieldState secondRow;
    public final FormFieldState thirdRow;
    public final FormFieldState fourthRow;

    /**
     * In this shape, actionView, secondInput and contentView are plain text views, so casting
     * secondInput to an edit text or contentView to a RecyclerView is only valid after the other
     * constructors.
     */
    public PetFormBindingBase(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText,
            AppCompatTextView actionView, AppCompatTextView firstLabel, AppCompatTextView secondLabel,
            AppCompatTextView thirdLabel, AppCompatTextView secondInput, AppCompatTextView contentView,
            TextInputEditText firstInput, ShapeableImageView image, FormFieldState firstRow,
            FormFieldState secondRow, FormFieldState thirdRow, FormFieldState fourthRow) {
        super(5, root, bindingComponent);
        this.titleText = titleText;
        this.actionView = actionView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.secondInput = secondInput;
        this.contentView = contentView;
        this.firstInput = firstInput;
        this.extraView = image;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
    }

    /**
     * In this signature, titleText comes after secondRow and before thirdRow.
     */
    public PetFormBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton actionButton,
            MaterialTextView firstLabel, TextInputEditText firstInput, MaterialTextView secondLabel,
            TextInputEditText secondInput, MaterialTextView thirdLabel, RecyclerView list,
            FormFieldState firstRow, FormFieldState secondRow, AppCompatTextView titleText,
            FormFieldState thirdRow, FormFieldState fourthRow, FormFieldState extraRow) {
        super(7, root, bindingComponent);
        this.actionView = actionButton;
        this.firstLabel = firstLabel;
        this.firstInput = firstInput;
        this.secondLabel = secondLabel;
        this.secondInput = secondInput;
        this.thirdLabel = thirdLabel;
        this.contentView = list;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.titleText = titleText;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        // extraRow lands in extraView, the slot that the first constructor fills with an image.
        this.extraView = extraRow;
    }

    /**
     * Identical to the constructor above except that titleText follows thirdRow instead of
     * preceding it; both assign every field the same way.
     */
    public PetFormBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton actionButton,
            MaterialTextView firstLabel, TextInputEditText firstInput, MaterialTextView secondLabel,
            TextInputEditText secondInput, MaterialTextView thirdLabel, RecyclerView list,
            FormFieldState firstRow, FormFieldState secondRow, FormFieldState thirdRow,
            AppCompatTextView titleText, FormFieldState fourthRow, FormFieldState extraRow) {
        super(7, root, bindingComponent);
        this.actionView = actionButton;
        this.firstLabel = firstLabel;
        this.firstInput = firstInput;
        this.secondLabel = secondLabel;
        this.secondInput = secondInput;
        this.thirdLabel = thirdLabel;
        this.contentView = list;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.titleText = titleText;
        this.fourthRow = fourthRow;
        this.extraView = extraRow;
    }
}
