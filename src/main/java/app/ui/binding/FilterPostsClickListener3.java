/*
 * Click handler that opens the filtered posts screen for the member of the view model's profile,
 * passing null as the third argument.
 */
package app.ui.binding;

import android.view.View;

import app.detail.UserProfileViewModel;
import app.post.MemberProfile;

import com.garlador.client.ui.post.FilterPostsActivity;

public final class FilterPostsClickListener3 implements android.view.View.OnClickListener {

    public UserProfileViewModel filterModel;

    @Override
    public void onClick(View view) {
        MemberProfile userProfile = filterModel.profile;
        // With no profile loaded, the click does nothing.
        if (userProfile == null) {
            return;
        }
        FilterPostsActivity.openFilter(view, userProfile.getMember(), null);
    }
}
