/*
 * Click handler that opens the popup's router link through WebNavigator.openLink, passing the
 * popup's router type and the clicked view.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.db.entity.PopupEntity;

import app.lottery.LotteryViewModel;
import app.util3.WebNavigator;

public final class PopupClickListener implements View.OnClickListener {
    public LotteryViewModel value;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        LotteryViewModel lotteryViewModel = this.value;
        PopupEntity popupEntity = lotteryViewModel.popup;
        // With no popup on the model, the click is ignored.
        if (popupEntity == null) {
            return;
        }
        String link = popupEntity.getRouter();
        WebNavigator.openLink(lotteryViewModel.popup.getRouterType(), view, link);
    }
}
