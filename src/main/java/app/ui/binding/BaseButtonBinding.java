/*
 * Abstract binding base holding a MaterialButton and an AppCompatImageView as final fields set
 * once by the constructor, plus a mutable EmptyViewModel field that a subclass binds. The root
 * view, the component and the value 1 are passed on to BindingUtil2.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import app.breed.EmptyViewModel;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;

public abstract class BaseButtonBinding extends BindingUtil2{
    public final MaterialButton primaryButton;
    public final AppCompatImageView iconView;
    public EmptyViewModel viewModel;
    public BaseButtonBinding(final DataBindingComponent dataBindingComponent, final android.view.View view, final MaterialButton primaryButton, final AppCompatImageView iconView){
        super(1,view,dataBindingComponent);
        this.primaryButton=primaryButton;
        this.iconView=iconView;
    }
}
