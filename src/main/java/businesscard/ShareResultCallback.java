/*
 * Observer callback for the card editor's uploads: kind 0 receives the share URL, stores it on the
 * card, caches the card under "b_card" plus the online member id, opens the web card page with the
 * card as JSON and refreshes the main screen's widgets. Any other kind receives a Throwable,
 * clears the editor's loading flag and shows the error.
 */
package businesscard;

import app.dateformat.GsonHelper;
import app.pets2.ProfileCard;
import app.pets2.UserRepository;
import app.session.SessionManager;
import app.util3.WebNavigator;

import android.view.View;

import com.garlador.client.data.AppCache;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.businessCard.BusinessCardMainActivity;

public final class ShareResultCallback implements Pa.b_2 {
    public final int kind;
    public final BusinessCardEditViewModel owner;
    public final View view;

    public ShareResultCallback(BusinessCardEditViewModel owner, View view, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void accept(Object value) {
        BusinessCardEditViewModel host = owner;
        View view = this.view;
        switch (kind) {
            case 0 -> {
                String shareUrl = (String) value;
                ProfileCard pc = host.card;
                pc.shareUrl = shareUrl;
                // Same key the BusinessCardEditViewModel constructor reads the card from.
                String key = "b_card" + UserRepository.getInstance().getOnlineUser().getMemberId();
                AppCache.getInstance().putObject(pc, key);
                int activityState = BusinessCardMainActivity.STATE_NONE;
                WebNavigator.open("https://www.vendor.example/app/business_card", "params", GsonHelper.gson.toJson(pc), view);
                MainActivity.instance.updateWidgets();
            }
            default -> {
                Throwable ex = (Throwable) value;
                host.loading.setValue(false);
                SessionManager.showError(ex, view.getContext(), 1);
            }
        }
    }
}
