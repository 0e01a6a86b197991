/*
 * On click, calls loadInfo(view, true) on item only when its target string is non-null and
 * non-empty; otherwise nothing happens. item must be set.
 */
package app.ui.binding;

import android.view.View;

import app.account2.InviteViewModel;

public final class ValueCopyClickListener implements View.OnClickListener {
    public InviteViewModel item;

    @Override
    public void onClick(View view) {
        InviteViewModel item = this.item;
        String inviteCode = item.target;
        if (inviteCode != null && !inviteCode.isEmpty()) {
            item.loadInfo(view, true);
        }
    }
}
