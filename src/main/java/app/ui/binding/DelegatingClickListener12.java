/*
 * Click listener that forwards every click to delegateModel.handleClick, so delegateModel must be
 * assigned before the first click.
 */
package app.ui.binding;

import android.view.View;

import events.DelegateViewModel;

public final class DelegatingClickListener12 implements android.view.View.OnClickListener {
    public DelegateViewModel delegateModel;

    @Override
    public void onClick(View arg0) {
        {
            delegateModel.handleClick(arg0);
        }
    }
}
