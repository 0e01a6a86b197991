/*
 * Abstract binding that holds one divider view and a public selectedIndex; subclasses implement
 * setIndex.
 */
package app.ui.binding;

import android.view.View;

public abstract class SelectableBinding extends e0.n_2 {
    public int selectedIndex;

    public abstract void setIndex(int i);

    public final View divider16;

    public SelectableBinding(e0.d_2 bindingComponent, View view, View view2) {
        super(0, view, bindingComponent);
        this.divider16 = view2;
    }
}
