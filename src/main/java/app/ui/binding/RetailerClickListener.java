/*
 * Opens the retailer post page for a followed post's member, sending the member id and merchant as
 * JSON.
 */
package app.ui.binding;

import android.view.View;

import app.detail.PostFollowDetailViewModel;
import app.dateformat.GsonHelper;
import app.paging.ui.ClickableItem;
import app.post.MemberProfile;
import app.util3.WebNavigator;

import com.garlador.client.db.entity.PostFollowDetail;
import com.garlador.client.ui.post.FilterPostsActivity;

public final class RetailerClickListener implements View.OnClickListener {
    public PostFollowDetailViewModel viewModel;

    @Override
    public void onClick(View view) {
        // The view model is used as a clickable item whose item must be a PostFollowDetail; any
        // other item type throws ClassCastException.
        ClickableItem clickableItem = this.viewModel;
        MemberProfile memberProfile = new MemberProfile(((PostFollowDetail) clickableItem.item).getMemberId(), ((PostFollowDetail) clickableItem.item).getMerchant());
        int requestCode = FilterPostsActivity.DEFAULT_CODE;
        // The MemberProfile is serialized with the shared Gson instance and sent under the
        // "params" key.
        WebNavigator.openWithParam("https://www.host.example/app/post/retailer", "params", GsonHelper.gson.toJson(memberProfile), view);
    }
}
