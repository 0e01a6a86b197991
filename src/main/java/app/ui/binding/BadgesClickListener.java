/*
 * Opens a badge list on click. When the signed-in user is viewing their own profile, it opens
 * AllBadgesActivity. When the profile is another member's, it opens a web page carrying that
 * member as JSON, and only if the loaded profile reports a nonzero badge count.
 */
package app.ui.binding;

import android.view.View;

import app.detail.UserProfileViewModel;
import app.dateformat.GsonHelper;
import app.pets2.UserRepository;
import app.post.MemberProfile;
import app.util3.WebNavigator;

import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.badges.AllBadgesActivity;

public final class BadgesClickListener implements View.OnClickListener
{
    public UserProfileViewModel viewModel;

    @Override
    public void onClick(View view) {
        UserProfileViewModel model = this.viewModel;
        UserEntity user = UserRepository.getInstance().getOnlineUser();
        // With no signed-in user this check fails, so control falls to the profile branch below.
        if (user != null && user.getMemberId().equals(model.user.getMemberId())) {
            AllBadgesActivity.open(view);
            return;
        }

        MemberProfile profile = model.profile;
        // A missing profile, or a badge count that is null or zero, ends the click with no action.
        if (profile != null) {
            Integer count = profile.badgeCount;
            if (count != null && count.intValue() != 0) {
                WebNavigator.openPage("https://www.petclub.example/app/badges/user", "member", GsonHelper.gson.toJson(model.user), view);
            }
        }
    }
}
