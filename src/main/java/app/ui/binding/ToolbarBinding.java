/*
 * Abstract binding base that keeps one Toolbar from subclasses and passes 1, the root view and the
 * component to the n_2 constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.databinding.d_2;
import app.databinding.n_2;

public abstract class ToolbarBinding extends n_2 {
    public final Toolbar toolbar;

    public ToolbarBinding(d_2 dataBindingComponent, View view, Toolbar toolbar) {
        super(1, view, dataBindingComponent);
        this.toolbar = toolbar;
    }
}
