/*
 * On click, shares the invite text: it reads the "content" entry of the view model's inviteInfo
 * and passes it to AndroidUtils.shareText. It does nothing while inviteInfo is null.
 */
package app.ui.binding;

import android.view.View;

import app.account2.InviteViewModel;
import app.util3.AndroidUtils;

public final class CopyClickListener implements View.OnClickListener {
    public InviteViewModel model;

    @Override
    public void onClick(View view) {
        InviteViewModel viewModel = this.model;
        if (viewModel.inviteInfo == null) {
            return;
        }
        AndroidUtils.shareText(view.getContext(), viewModel.inviteInfo.get("content").getAsString());
    }
}
