/*
 * Copies the family invite text on click. It takes getInviteText from the FamilyJoinViewModel in
 * target and puts it on the clipboard. It then shows a short toast from a string resource using
 * the clicked view's context, and finally logs an analytics event, in that order on every click.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Toast;

import app.family.FamilyJoinViewModel;
import app.util3.AndroidUtils;
import app.util3.Analytics;

public final class InviteCopyClickListener implements android.view.View.OnClickListener {
    public FamilyJoinViewModel target;

    @Override
    public void onClick(View arg0) {
        AndroidUtils.copyToClipboard(target.getInviteText());
        Toast.makeText(arg0.getContext(), 2132018200, Toast.LENGTH_SHORT).show();
        Analytics.logEvent("event_family_invite_copy");
    }
}
