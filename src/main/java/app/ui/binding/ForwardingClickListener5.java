/*
 * Passes each click, with its view, to handler.dispatchClick; handler must be assigned before the
 * first click.
 */
package app.ui.binding;

import android.view.View;

import app.home2.BannerClickHandler;

public final class ForwardingClickListener5 implements View.OnClickListener {
    public BannerClickHandler handler;

    @Override
    public void onClick(View view) {
        handler.dispatchClick(view);
    }
}
