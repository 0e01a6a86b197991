/*
 * Abstract binding base for a row with a title, an avatar ShapeableImageView, a SwitchMaterial, a
 * subtitle and a date text. The views are final fields set once by the constructor, and the
 * PetActionItem viewModel field stays mutable so a subclass can rebind it.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.home2.PetActionItem;

public abstract class BaseSwitchBinding extends BindingUtil2{
    public final AppCompatTextView titleView;
    public final ShapeableImageView avatarView;
    public final SwitchMaterial switchView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView dateView;
    public PetActionItem viewModel;
    /**
     * The five views are stored as passed, with no null check; the component and root view go to
     * BindingUtil2 with the value 1.
     */
    public BaseSwitchBinding(final DataBindingComponent dataBindingComponent, final android.view.View view, final AppCompatTextView titleView, final ShapeableImageView avatarView, final SwitchMaterial switchView, final AppCompatTextView subtitleView, final AppCompatTextView dateView){
        super(1,view,dataBindingComponent);
        this.titleView=titleView;
        this.avatarView=avatarView;
        this.switchView=switchView;
        this.subtitleView=subtitleView;
        this.dateView=dateView;
    }
}
