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

/**
 * Base of the pet note and pet profile edit form bindings. Three layouts share it, each through
 * its own constructor and its own view fields: the profile form (texts, photo and four status
 * rows), the note form (save button, texts, inputs, image list and five title rows) and the
 * weight-check note form, which names its views differently. Fields a layout does not have stay
 * null. viewModel holds the bound model (or, for the weight-check form, its cached listener), so
 * subclasses cast it.
 */
public abstract class FilterBindingBase extends BindingUtil2 {
    // Profile form and note form.
    public TextView subtitleView;
    public TextView priceView;
    public TextView detailView;
    public TextView titleView;
    public TextView descriptionView;
    public TextView actionView;
    public FormFieldState firstButton;
    public FormFieldState secondButton;
    public FormFieldState thirdButton;
    public FormFieldState fourthButton;
    public Object imageView;
    // Profile form only.
    public TextView detailViewSecondary;
    public TextInputEditText detailViewTertiary;
    // Note form only.
    public TextInputEditText textInput;
    public View dividerView;
    // Weight-check note form.
    public MaterialButton confirmRegister;
    public MaterialTextView inputValueText;
    public TextInputEditText nInputText;
    public MaterialTextView positiveValueText;
    public TextInputEditText nMaintainWeight;
    public MaterialTextView positiveLabel;
    public View nToggleView;
    public StatusTextBinding nNegativeValueText;
    public StatusTextBinding negativeLabel;
    public AppCompatTextView moreActionButton;
    public StatusTextBinding negativeTextButton;
    public StatusTextBinding secondTextButton;
    public Object nDone;
    public Object viewModel;
    public Object viewModel0;

    /**
     * The profile form.
     */
    protected FilterBindingBase(Object bindingComponent, View root, AppCompatTextView subtitleView,
            AppCompatTextView priceView, AppCompatTextView detailView, AppCompatTextView titleView,
            AppCompatTextView descriptionView, AppCompatTextView actionView, AppCompatTextView detailViewSecondary,
            TextInputEditText detailViewTertiary, ShapeableImageView imageView, FormFieldState firstButton,
            FormFieldState secondButton, FormFieldState thirdButton, FormFieldState fourthButton) {
        super(7, root, bindingComponent);
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.detailView = detailView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.actionView = actionView;
        this.detailViewSecondary = detailViewSecondary;
        this.detailViewTertiary = detailViewTertiary;
        this.imageView = imageView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }

    /**
     * The note form.
     */
    protected FilterBindingBase(Object bindingComponent, View root, MaterialButton subtitleView,
            MaterialTextView priceView, TextInputEditText textInput, MaterialTextView detailView,
            TextInputEditText descriptionView, MaterialTextView actionView, RecyclerView dividerView,
            FormFieldState firstButton, FormFieldState secondButton, FormFieldState thirdButton,
            AppCompatTextView titleView, FormFieldState fourthButton, FormFieldState imageView) {
        super(7, root, bindingComponent);
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.textInput = textInput;
        this.detailView = detailView;
        this.descriptionView = descriptionView;
        this.actionView = actionView;
        this.dividerView = dividerView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.titleView = titleView;
        this.fourthButton = fourthButton;
        this.imageView = imageView;
    }

    /**
     * The weight-check note form.
     */
    protected FilterBindingBase(Object bindingComponent, View root, MaterialButton confirmRegister,
            MaterialTextView inputValueText, TextInputEditText nInputText, MaterialTextView positiveValueText,
            TextInputEditText nMaintainWeight, MaterialTextView positiveLabel, RecyclerView nToggleView,
            StatusTextBinding nNegativeValueText, StatusTextBinding negativeLabel, AppCompatTextView moreActionButton,
            StatusTextBinding negativeTextButton, StatusTextBinding secondTextButton, StatusTextBinding nDone) {
        super(7, root, bindingComponent);
        this.confirmRegister = confirmRegister;
        this.inputValueText = inputValueText;
        this.nInputText = nInputText;
        this.positiveValueText = positiveValueText;
        this.nMaintainWeight = nMaintainWeight;
        this.positiveLabel = positiveLabel;
        this.nToggleView = nToggleView;
        this.nNegativeValueText = nNegativeValueText;
        this.negativeLabel = negativeLabel;
        this.moreActionButton = moreActionButton;
        this.negativeTextButton = negativeTextButton;
        this.secondTextButton = secondTextButton;
        this.nDone = nDone;
    }
}
