/*
 * Wraps any object as a ClickableItem and adds no behaviour of its own.
 */
package app.lottery;

import app.paging.ui.ClickableItem;

public final class SpinBaseWrapper extends ClickableItem {


    public SpinBaseWrapper(Object obj) {
        super(obj);
    }
}
