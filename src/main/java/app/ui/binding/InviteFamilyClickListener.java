package app.ui.binding;

import android.view.View;

import app.family.FamilyShareEditViewModel;
import app.util3.Analytics;
import app.util3.WebNavigator;
import com.garlador.client.ui.familyShare.FamilyInviteActivity;
import com.garlador.client.ui.vip.VIPActivity;

/**
 * Opens the invite page, or the VIP screen when the family is full for a user without VIP.
 */
public final class InviteFamilyClickListener implements View.OnClickListener {
    public FamilyShareEditViewModel mViewModel;

    @Override
    public void onClick(View view) {
        FamilyShareEditViewModel viewModel = this.mViewModel;
        // e.g. count 2 with VIP level 0 opens VIP, while count 1 or level 1 goes on to the invite.
        // A null VIP level is a free user.
        Integer vipLevel = viewModel.currentUser.getVipLevel();
        if (viewModel.createAdapter().getCount() >= 2 && (vipLevel == null || vipLevel < 1)) {
            VIPActivity.open(view);
            return;
        }
        String familyName = viewModel.originalFamilyName;
        int defaultValue = FamilyInviteActivity.defaultValue;
        WebNavigator.openWithParam("https://www.petapp.example/app/familyShare/invite", "familyName", familyName, view);
        // Logged only when the invite page opens, not on the VIP branch.
        Analytics.logEvent("event_family_invite");
    }
}
