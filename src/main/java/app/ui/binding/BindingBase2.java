/*
 * Stores the email login form's views in final fields set by the constructor, and leaves viewModel
 * as the one assignable field for the bound LoginViewModel.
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
import app.databinding.BindingUtil2;

/**
 * Base of the email login form binding: the form container, the links, the progress bar, the
 * login button, the email and password fields, and the bound LoginViewModel. textView is the
 * password input.
 */
public abstract class BindingBase2 extends BindingUtil2 {
    public final ConstraintLayout container;
    public final TextView companyTitle;
    public final ProgressBar progressBar;
    public final MaterialButton loginButton;
    public final TextInputLayout layoutPassword;
    /**
     * Typed as TextInputEditText so the entered password can be read from it directly; the layout
     * that wraps it is layoutPassword.
     */
    public final TextInputEditText textView;
    public final TextView textView3;
    public final Toolbar toolbar;
    public final TextInputLayout layoutEmail;
    public LoginViewModel viewModel;

    /**
     * Each argument is stored unchanged in the field of the same name, and none is checked for
     * null.
     */
    protected BindingBase2(Object bindingComponent, View root, ConstraintLayout container, TextView companyTitle,
            ProgressBar progressBar, MaterialButton loginButton, TextInputLayout layoutPassword,
            TextInputEditText textView, TextView textView3, Toolbar toolbar, TextInputLayout layoutEmail) {
        // Reserves three observed local fields in BindingUtil2, the same count the register
        // binding uses.
        super(3, root, bindingComponent);
        this.container = container;
        this.companyTitle = companyTitle;
        this.progressBar = progressBar;
        this.loginButton = loginButton;
        this.layoutPassword = layoutPassword;
        this.textView = textView;
        this.textView3 = textView3;
        this.toolbar = toolbar;
        this.layoutEmail = layoutEmail;
    }
}
