/*
 * Abstract binding holding a form's progress bar, a button and three text fields, each a
 * TextInputLayout paired with its TextInputEditText; presenter is a ChangePasswordViewModel and
 * the constructor does not set it. The constructor takes the progress bar, the button, then the
 * username, password and confirm pairs, each layout before its input. The three layouts share one
 * type and the three inputs another, so a reordered call compiles yet wires the wrong fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.account.ChangePasswordViewModel;

public abstract class LoginFormBinding extends e0.n_2 {
    public final MaterialButton loginButton;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final ProgressBar progressBar;
    public ChangePasswordViewModel presenter;
    public final TextInputEditText confirmInput;
    public final TextInputLayout confirmLayout;
    public final TextInputEditText usernameInput;
    public final TextInputLayout usernameLayout;

    public LoginFormBinding(e0.d_2 dataBindingComponent, View view, ProgressBar progressBar2, MaterialButton materialButton, TextInputLayout textInputLayout, TextInputEditText textInputEditText, TextInputLayout textInputLayout2, TextInputEditText textInputEditText2, TextInputLayout textInputLayout3, TextInputEditText textInputEditText3) {
        super(3, view, dataBindingComponent);
        this.progressBar = progressBar2;
        this.loginButton = materialButton;
        this.usernameLayout = textInputLayout;
        this.usernameInput = textInputEditText;
        this.passwordLayout = textInputLayout2;
        this.passwordInput = textInputEditText2;
        this.confirmLayout = textInputLayout3;
        this.confirmInput = textInputEditText3;
    }
}
