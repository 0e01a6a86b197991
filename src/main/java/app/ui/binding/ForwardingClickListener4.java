/*
 * Each click passes its view to dispatchClick on the UserClickEvent in target, which must be
 * non-null by then.
 */
package app.ui.binding;

import app.breed.UserClickEvent;

/**
 * Forwards clicks to the target.
 */
public final class ForwardingClickListener4 extends Object implements android.view.View.OnClickListener {
    public UserClickEvent target;

    @Override
    public void onClick(android.view.View arg0) {
        this.target.dispatchClick(arg0);
    }
}
