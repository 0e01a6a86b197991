/*
 * Collects the register form's views once, in the constructor, for each language layout's
 * subclass, so code typed to this base reaches the same fields whichever layout is inflated; only
 * mViewModel stays assignable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.account.RegisterViewModel;
import app.databinding.BindingUtil2;

/**
 * Base of the register screen bindings (one per language layout): the form views and the bound
 * RegisterViewModel. Local fields 0 to 2 are observed by the subclasses.
 */
public abstract class BaseLoginBinding extends BindingUtil2 {
    public final AppCompatTextView mTitleText;
    public final LinearLayoutCompat mOptionsLayout;
    /**
     * mLayout1 holds the ProgressBar passed as the progressBar argument; the email and password
     * fields are mEmailLayout and mPasswordLayout.
     */
    public final ProgressBar mLayout1;
    public final MaterialButton mSubmitButton;
    public final TextInputLayout mEmailLayout;
    public final TextInputLayout mPasswordLayout;
    public final TextInputEditText mInputText;
    public final Toolbar mToolbar;
    /**
     * mLayout2 and mLayout3 are two further TextInputLayouts, taken from the layout2 and layout3
     * arguments in that order.
     */
    public final TextInputLayout mLayout2;
    public final TextInputLayout mLayout3;
    public RegisterViewModel mViewModel;

    protected BaseLoginBinding(Object bindingComponent, View root, AppCompatTextView titleText,
            LinearLayoutCompat optionsLayout, ProgressBar progressBar, MaterialButton submitButton,
            TextInputLayout emailLayout, TextInputLayout passwordLayout, TextInputEditText inputText,
            Toolbar toolbar, TextInputLayout layout2, TextInputLayout layout3) {
        // The count 3 sizes BindingUtil2 for the three local fields the subclasses observe.
        super(3, root, bindingComponent);
        this.mTitleText = titleText;
        this.mOptionsLayout = optionsLayout;
        this.mLayout1 = progressBar;
        this.mSubmitButton = submitButton;
        this.mEmailLayout = emailLayout;
        this.mPasswordLayout = passwordLayout;
        this.mInputText = inputText;
        this.mToolbar = toolbar;
        this.mLayout2 = layout2;
        this.mLayout3 = layout3;
    }
}
