/*
 * Holds a single title text view and the SocialAccountViewModel it shows; the class is abstract,
 * so instances come from a subclass that passes the view in.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;
import app.settings.SocialAccountViewModel;

public abstract class SimpleTextBinding2
extends BindingUtil2 {
    public final AppCompatTextView titleText;
    /**
     * Not final; assigned after construction.
     */
    public SocialAccountViewModel presenter;

    public SimpleTextBinding2(BindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView) {
        super(1, view, dataBindingComponent);
        this.titleText = appCompatTextView;
    }
}
