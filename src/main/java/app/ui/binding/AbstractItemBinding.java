/*
 * Abstract BindingUtil2 subclass that adds a public EntityViewModel field and passes its three
 * constructor arguments unchanged to the superclass.
 */
package app.ui.binding;

import android.view.View;

import app.breed.EntityViewModel;
import app.databinding.BindingUtil2;

public abstract class AbstractItemBinding extends BindingUtil2 {
    public EntityViewModel model;

    public AbstractItemBinding(int globalLayoutId, View root, Object lifecycleOwner) {
        super(globalLayoutId, root, lifecycleOwner);
    }
}
