/*
 * Abstract data-binding base for a form layout. It captures final references to the root
 * ConstraintLayout, the title and subtitle text, the toolbar, the progress bar, two
 * TextInputLayouts with one edit text, and the submit button. It also exposes a LoginViewModel
 * slot. Concrete subclasses derived from n_2 fill that slot and push its values into the captured
 * views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.account.LoginViewModel;
import app.databinding.d_2;
import app.databinding.n_2;

public abstract class FormBinding4 extends n_2 {

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final ProgressBar progressBar;

    public final MaterialButton submitButton;

    public final TextInputLayout inputLayout;

    public final TextInputEditText inputText;

    public final TextView subtitleText;

    public final Toolbar toolbar;

    public final TextInputLayout messageLayout;

    /**
     * Starts null and is never set by this class, so code that reads it must allow for an unbound
     * view model.
     */
    public LoginViewModel mViewModel;

    public FormBinding4(d_2 _bindingComponent, View _root, ConstraintLayout rootLayout, TextView titleText, ProgressBar progressBar, MaterialButton submitButton, TextInputLayout inputLayout, TextInputEditText inputText, TextView subtitleText, Toolbar toolbar, TextInputLayout messageLayout) {
        super(3, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.inputLayout = inputLayout;
        this.inputText = inputText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.messageLayout = messageLayout;
    }

}
