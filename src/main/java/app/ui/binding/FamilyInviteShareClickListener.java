/*
 * Shares the family invite text through the clicked view's context and records a share analytics
 * event.
 */
package app.ui.binding;

import android.view.View;

import app.family.FamilyJoinViewModel;
import app.util3.Analytics;
import app.util3.AndroidUtils;

public final class FamilyInviteShareClickListener implements View.OnClickListener {
   public FamilyJoinViewModel presenter;

   @Override
   public void onClick(View view) {
      FamilyJoinViewModel viewModel = this.presenter;
      // Throws before anything is shared if no presenter was bound.
      viewModel.getClass();
      AndroidUtils.shareText(view.getContext(), viewModel.getInviteText());
      Analytics.logEvent("event_family_invite_share");
   }
}
