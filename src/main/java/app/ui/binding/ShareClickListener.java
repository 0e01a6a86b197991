/*
 * On click, asks the InviteViewModel in shareTarget to load info for the clicked view, passing
 * true. It does this only when target is non-null and non-empty, and shareTarget must be set
 * before any click.
 */
package app.ui.binding;

import android.view.View;

import app.account2.InviteViewModel;

public final class ShareClickListener implements View.OnClickListener {
    public InviteViewModel shareTarget;

    @Override
    public final void onClick(final View view) {
        final InviteViewModel shareTarget = this.shareTarget;
        final String target = shareTarget.target;
        if (target != null) {
            if (!target.isEmpty()) {
                shareTarget.loadInfo(view, true);
            }
        }
    }
}
