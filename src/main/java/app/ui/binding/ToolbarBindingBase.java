/*
 * Abstract binding base storing final references to a progress bar, a bell button, a toolbar and a
 * text input layout passed in by a subclass, plus a homeViewModel slot of type AccountViewModel.
 * It binds nothing itself: the constructor forwards the root view and binding component to
 * BindingUtil2 and stores the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.account.AccountViewModel;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;

public abstract class ToolbarBindingBase extends BindingUtil2 {

    public final android.widget.ProgressBar progressBar;
    public final com.google.android.material.button.MaterialButton bellBtn;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final com.google.android.material.textfield.TextInputLayout userText;
    public app.account.AccountViewModel homeViewModel;

  public ToolbarBindingBase(app.databinding.DataBindingComponent _bindingComponent, View _root
      , android.widget.ProgressBar progressBar
      , com.google.android.material.button.MaterialButton bellBtn
      , androidx.appcompat.widget.Toolbar toolbar
      , com.google.android.material.textfield.TextInputLayout userText
  ) {
    super(3, _root, _bindingComponent);
    this.progressBar = progressBar;
    this.bellBtn = bellBtn;
    this.toolbar = toolbar;
    this.userText = userText;
  }
}
