/*
 * Click handler for the lottery popup, with mode choosing the action. Mode 0 logs a spin and
 * fetches a draw result into the view model. Mode 1 opens the result web page with the current
 * record as JSON params and raises the loading flag. Any other mode either closes the popup or
 * resets it for another draw. LotteryPopup attaches modes 0, 1 and 2 to its toggle, filter and
 * gift-icon views.
 */
package app.lottery;

import android.view.View;

import app.consumers.IndexedConsumer;
import app.dateformat.GsonHelper;
import app.gift.GiftRewardInfo;
import app.gift.InviteStats;
import app.gift.TaskDispatcher;
import app.ui.binding.HeaderBindingBase;
import app.ui3.ActionHandler;
import app.util3.Analytics;
import app.util3.WebNavigator;

import com.garlador.client.activity.lottery.GiftResultActivity;

public final class LotteryClickListener implements View.OnClickListener {
    public final int mode;
    public final LotteryPopup popup;

    public LotteryClickListener(LotteryPopup lotteryPopup, int i) {
        this.mode = i;
        this.popup = lotteryPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                LotteryPopup lotteryPopup = this.popup;
                Analytics.logEvent("event_lottery_spin");
                LotteryViewModel lotteryViewModel = (LotteryViewModel) lotteryPopup.viewModel;
                View spinButton = ((HeaderBindingBase) lotteryPopup.binding).toggleDrawingSwitch;
                // Disabled before the request so that repeated taps cannot start a second draw;
                // the result handler and the error handler are both given the button.
                spinButton.setEnabled(false);
                La.k single = TaskDispatcher.getInstance().fetchByActivity(null).c(Ma.b_2.a());
                IndexedConsumer onResult = new IndexedConsumer(19, lotteryViewModel, spinButton);
                ActionHandler onError = new ActionHandler(spinButton, 24);
                Ta.c_2 observer = new Ta.c_2(0, onResult, onError);
                single.e(observer);
                lotteryViewModel.disposables.b(observer);
                return;
            case 1:
                LotteryPopup lotteryPopup3 = this.popup;
                Analytics.logEvent("event_lottery_get");
                LotteryViewModel lotteryViewModel3 = (LotteryViewModel) lotteryPopup3.viewModel;
                // Nothing happens until a record has been drawn.
                GiftRewardInfo giftRewardInfo = (GiftRewardInfo) lotteryViewModel3.recordLiveData.getValue();
                if (giftRewardInfo != null) {
                    int i = GiftResultActivity.initialState;
                    WebNavigator.open("https://www.sample-host.example/app/activity/lottery/result", "params", GsonHelper.gson.toJson(giftRewardInfo), view);
                    // Setting loading to true makes LotteryObserver mode 1 dismiss the popup 500
                    // ms later.
                    lotteryViewModel3.loadingLiveData.setValue(Boolean.TRUE);
                    return;
                }
                return;
            default:
                LotteryPopup lotteryPopup4 = this.popup;
                InviteStats inviteStats = ((LotteryViewModel) lotteryPopup4.viewModel).currentRecord;
                // Remaining spins are total minus used, or 0 before stats arrive; for example, 3
                // total and 1 used leaves 2.
                int i2 = inviteStats == null ? 0 : inviteStats.timesTotal - inviteStats.timesUse;
                // Closes the popup unless spins remain and the wheel is currently hidden.
                if (i2 == 0 || ((HeaderBindingBase) lotteryPopup4.binding).toggleDrawingSwitch.getVisibility() == 0) {
                    Analytics.logEvent("event_lottery_close");
                    lotteryPopup4.dismiss();
                    return;
                }
                ((LotteryViewModel) lotteryPopup4.viewModel).fetchData();
                HeaderBindingBase headerBindingBase2 = (HeaderBindingBase) lotteryPopup4.binding;
                lotteryPopup4.backgroundView.setBackgroundColor(-872415232);
                headerBindingBase2.suffixText.setVisibility(0);
                headerBindingBase2.headerContainer.setVisibility(0);
                headerBindingBase2.messengerImage.setVisibility(0);
                headerBindingBase2.toggleDrawingSwitch.setVisibility(0);
                headerBindingBase2.bannerImage.setVisibility(0);
                headerBindingBase2.itemAvatarLayout.setAlpha(0.0f);
                headerBindingBase2.welcomeImage.setVisibility(4);
                headerBindingBase2.subtitleText.setVisibility(4);
                headerBindingBase2.messengerUnbind.setVisibility(8);
                headerBindingBase2.filterButton.setVisibility(4);
                lotteryPopup4.startSpin();
                return;
        }
    }
}
