/*
 * Opens the retailer web page, passing the view model's profile as Gson JSON under the "params"
 * key.
 */
package app.ui.binding;

import android.view.View;

import app.detail.UserProfileViewModel;
import app.post.MemberProfile;
import app.util3.WebNavigator;
import app.dateformat.GsonHelper;

public final class RetailerFilterClickListener implements View.OnClickListener {
    public UserProfileViewModel viewModel;

    @Override
    public void onClick(View view) {
        // Gson serialises a null profile as the text null.
        MemberProfile profile = viewModel.profile;
        WebNavigator.openWithParams( "https://www.petportal.example/app/post/retailer", "params", GsonHelper.gson.toJson( profile ), view );
    }
}
