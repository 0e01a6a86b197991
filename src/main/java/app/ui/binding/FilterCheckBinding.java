/*
 * Holds seventeen checked text views of a filter layout and a LoadingViewModel handler, for a
 * concrete subclass to bind. The constructor only stores each view passed in and leaves the
 * handler for later assignment.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.settings.LoadingViewModel;

/**
 * Abstract, so the binding logic comes from a subclass; this class keeps only the view references.
 */
public abstract class FilterCheckBinding extends BindingUtil2 {

    /**
     * Fields are listed alphabetically, but the constructor takes the views in ordinal order,
     * cbFirst through cbSeventeenth. Callers must follow the parameter order, not this listing.
     */
    public final AppCompatCheckedTextView cbEighth;
    public final AppCompatCheckedTextView cbEleventh;
    public final AppCompatCheckedTextView cbFifteenth;
    public final AppCompatCheckedTextView cbFifth;
    public final AppCompatCheckedTextView cbFirst;
    public final AppCompatCheckedTextView cbFourteenth;
    public final AppCompatCheckedTextView cbFourth;
    public final AppCompatCheckedTextView cbNinth;
    public final AppCompatCheckedTextView cbSecond;
    public final AppCompatCheckedTextView cbSeventh;
    public final AppCompatCheckedTextView cbSeventeenth;
    public final AppCompatCheckedTextView cbSixteenth;
    public final AppCompatCheckedTextView cbSixth;
    public final AppCompatCheckedTextView cbTenth;
    public final AppCompatCheckedTextView cbThird;
    public final AppCompatCheckedTextView cbThirteenth;
    public final AppCompatCheckedTextView cbTwelfth;

    /**
     * The constructor does not set this, so it stays null until something assigns it.
     */
    public LoadingViewModel filterHandler;

    public FilterCheckBinding(DataBindingComponent bindingComponent, View view, AppCompatCheckedTextView cbFirst, AppCompatCheckedTextView cbSecond, AppCompatCheckedTextView cbThird, AppCompatCheckedTextView cbFourth, AppCompatCheckedTextView cbFifth, AppCompatCheckedTextView cbSixth, AppCompatCheckedTextView cbSeventh, AppCompatCheckedTextView cbEighth, AppCompatCheckedTextView cbNinth, AppCompatCheckedTextView cbTenth, AppCompatCheckedTextView cbEleventh, AppCompatCheckedTextView cbTwelfth, AppCompatCheckedTextView cbThirteenth, AppCompatCheckedTextView cbFourteenth, AppCompatCheckedTextView cbFifteenth, AppCompatCheckedTextView cbSixteenth, AppCompatCheckedTextView cbSeventeenth) {
        super(2, view, bindingComponent);
        // Each parameter is stored in the field of the same name. Swapping two arguments silently
        // swaps which checkbox a field refers to.
        this.cbFirst = cbFirst;
        this.cbSecond = cbSecond;
        this.cbThird = cbThird;
        this.cbFourth = cbFourth;
        this.cbFifth = cbFifth;
        this.cbSixth = cbSixth;
        this.cbSeventh = cbSeventh;
        this.cbEighth = cbEighth;
        this.cbNinth = cbNinth;
        this.cbTenth = cbTenth;
        this.cbEleventh = cbEleventh;
        this.cbTwelfth = cbTwelfth;
        this.cbThirteenth = cbThirteenth;
        this.cbFourteenth = cbFourteenth;
        this.cbFifteenth = cbFifteenth;
        this.cbSixteenth = cbSixteenth;
        this.cbSeventeenth = cbSeventeenth;
    }
}
