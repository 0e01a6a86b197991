/*
 * Forwards each click to the PetItem in delegate, which must be set before the first click.
 */
package app.ui.binding;

import android.view.View;

import app.home.PetItem;

public final class ForwardingClickListener9 implements View.OnClickListener {

    public PetItem delegate;

    @Override
    public void onClick(View paramView) {
        this.delegate.onClick(paramView);
    }
}
