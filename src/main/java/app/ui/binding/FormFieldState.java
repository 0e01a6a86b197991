package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import e0.n_2;

/**
 * Base of the included form-field row binding: a label and a status text whose wording follows
 * the flag. The forms set the label through ArrayIterators and the flag through setFlag.
 */
public abstract class FormFieldState extends n_2 {
    public final AppCompatTextView displayNameView;
    public final AppCompatTextView valueText;
    public String displayName;
    public Boolean flag;

    protected FormFieldState(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView displayNameView, AppCompatTextView valueText) {
        super(localFieldCount, root, bindingComponent);
        this.displayNameView = displayNameView;
        this.valueText = valueText;
    }

    public abstract void setDisplayName(String displayName);

    public abstract void setFlag(Boolean flag);
}
