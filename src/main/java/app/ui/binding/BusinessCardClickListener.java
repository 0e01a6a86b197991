/*
 * Handles a tap on the business card entry. Depending on a launch flag, whether a card is cached
 * for the signed-in member, and the member's VIP level, it navigates away at once, opens an upsell
 * or tip screen, fetches the card asynchronously, or opens a web page carrying the cached card as
 * JSON.
 */
package app.ui.binding;

import android.view.View;

import app.ui4.ActionDispatcher;
import app.callback.ViewCallback;
import app.dateformat.GsonHelper;
import app.home.HomeViewModel;
import app.paging.ui.AppConfig;
import app.paging.ui.ObservableViewModel;
import app.pets2.ProfileCard;
import app.pets2.UserRepository;
import app.util3.Analytics;
import app.util3.WebNavigator;

import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.businessCard.BusinessCardTipActivity;
import com.garlador.client.ui.vip.VIPActivity;

public final class BusinessCardClickListener implements View.OnClickListener {

    public HomeViewModel presenter;

    @Override
    public void onClick(View view) {
        ObservableViewModel viewModel = this.presenter;
        // Dereferences presenter, so a null presenter fails here before anything else runs.
        viewModel.getClass();
        if (!AppConfig.firstLaunch) {
            WebNavigator.navigate(view, null);
            return;
        }
        // Disabled to block repeat taps; every branch below re-enables it at once, except the
        // remote fetch.
        view.setEnabled(false);
        UserRepository.getInstance().getClass();
        UserEntity currentUser = UserRepository.getOnlineUser();
        // The key is "b_card" followed by the member id, so each member has a separate cache
        // entry.
        String cacheKey = "b_card" + currentUser.getMemberId();
        ProfileCard businessCard = (ProfileCard) AppCache.getInstance().getObject(cacheKey, ProfileCard.class);
        if (businessCard == null) {
            // VIP means a non-null level above zero; a null or zero level counts as not VIP in
            // both branches.
            if (currentUser.getVipLevel() != null && currentUser.getVipLevel() > 0) {
                // Without a cached card, a VIP member's card is fetched by member id while the
                // view stays disabled; results go to the two ViewCallback instances bound to the
                // view, and the observer is added to the model's disposables.
                La.k request = ActionDispatcher.getInstance().fetchById(currentUser.getMemberId()).c(Ma.b_2.a());
                ViewCallback successCallback = new ViewCallback(view, 5);
                ViewCallback errorCallback = new ViewCallback(view, 6);
                Ta.c_2 observer = new Ta.c_2(0, successCallback, errorCallback);
                request.e(observer);
                viewModel.disposables.b(observer);
            } else {
                view.setEnabled(true);
                BusinessCardTipActivity.open(view);
                Analytics.logEvent("event_premium_digital_card");
            }
        } else {
            view.setEnabled(true);
            if (currentUser.getVipLevel() == null || currentUser.getVipLevel() <= 0) {
                VIPActivity.open(view);
                Analytics.logEvent("event_premium_digital_card");
                return;
            }
            String url = "https://www.petapp.example/app/business_card";
            // The cached card is serialized with Gson and handed to the page under the "params"
            // key.
            WebNavigator.openWebPage(url, "params", GsonHelper.gson.toJson(businessCard), view);
        }
    }
}
