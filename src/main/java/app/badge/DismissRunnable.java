/*
 * RewardItem.onAction posts this to close the item later. Every mode, including unknown ones,
 * falls through to the same onClose call.
 */
package app.badge;

import android.view.View;

public final class DismissRunnable implements Runnable {
    public final int mode;
    public final RewardItem item;
    public final View view;

    public DismissRunnable(RewardItem item, View view, int mode) {
        this.mode = mode;
        this.item = item;
        this.view = view;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            default:
            case 0:
            case 1:
                this.item.onClose(this.view);
        }
    }
}
