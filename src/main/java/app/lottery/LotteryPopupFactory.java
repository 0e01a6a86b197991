/*
 * Popup launcher with two modes. Mode 0 builds a LotteryPopup; any other mode builds a
 * SpinPopupDialog backed by CheckInViewModel and wires it fully. canShow hands the stored popup2
 * record to the chosen view model and always returns true. After the base show, show subscribes a
 * timed service call keyed by the record's id, so popup2 must be set before canShow and show run.
 */
package app.lottery;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.animation.LinearInterpolator;

import app.activity.HostActivity;
import app.banner.ServiceHolder;
import app.databinding.BindingUtil2;
import app.paging.ui.ObservableViewModel;
import app.paging.ui.PopupLauncher;
import app.paging.ui.ViewModelBinding;
import app.ui.binding.LuckySpinBinding;
import app.ui3.ActionHandler;

import com.garlador.client.db.entity.PopupEntity;

public final class LotteryPopupFactory extends PopupLauncher {
    public final int mode;
    /**
     * Popup record passed to the view model in canShow; its id keys the timed subscription in
     * show.
     */
    public PopupEntity popup2;

    public LotteryPopupFactory(int i) {
        this.mode = i;
    }

    @Override // app.paging.ui.PopupLauncher
    public final ViewModelBinding createPopup(HostActivity hostActivity) {
        switch (this.mode) {
            case 0:
                return new LotteryPopup(hostActivity);
            default:
                SpinPopupDialog spinPopupDialog = new SpinPopupDialog(hostActivity, null);
                ObservableViewModel observableViewModel = spinPopupDialog.viewModel;
                BindingUtil2 bindingUtil2 = spinPopupDialog.binding;
                spinPopupDialog.setAnimationStyle(2132082702);
                ((LuckySpinBinding) bindingUtil2).spinButton.setOnClickListener(new PopupClickListener(spinPopupDialog, 0));
                ((LuckySpinBinding) bindingUtil2).recordText.setOnClickListener(new PopupClickListener(spinPopupDialog, 2));
                ((LuckySpinBinding) bindingUtil2).closeImage.setOnClickListener(new PopupClickListener(spinPopupDialog, 3));
                ((CheckInViewModel) observableViewModel).selectedGift.observe(hostActivity, new PopupObserver(spinPopupDialog, 0));
                ((CheckInViewModel) observableViewModel).visible.observe(hostActivity, new PopupObserver(spinPopupDialog, 1));
                // Uses the same pale-to-gold vertical gradient, one text line tall, that
                // LotteryPopup applies to suffixText.
                int position = Color.rgb(255, 251, 239);
                int color = Color.rgb(235, 175, 1);
                LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, ((LuckySpinBinding) bindingUtil2).tipText.getLineHeight(), position, color, Shader.TileMode.REPEAT);
                ((LuckySpinBinding) bindingUtil2).tipText.getPaint().setShader(linearGradient);
                ((LuckySpinBinding) bindingUtil2).tipText.setTextColor(-1);
                SpinPopupDialog.applyGoldGradient(((LuckySpinBinding) bindingUtil2).ruleText);
                SpinPopupDialog.applyGoldGradient(((LuckySpinBinding) bindingUtil2).chanceText);
                spinPopupDialog.setGlowBackground();
                // Animates from 1.0 to 0.9 over one second; repeat mode 2 reverses direction on
                // each cycle, so the value swings back and forth forever.
                ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.9f);
                spinPopupDialog.glowAnimator = ofFloat;
                ofFloat.setDuration(1000L);
                spinPopupDialog.glowAnimator.setInterpolator(new LinearInterpolator());
                spinPopupDialog.glowAnimator.setRepeatCount(-1);
                spinPopupDialog.glowAnimator.setRepeatMode(2);
                PopupAnimatorListener popupAnimatorListener = new PopupAnimatorListener(spinPopupDialog, 2);
                spinPopupDialog.glowAnimator.addUpdateListener(popupAnimatorListener);
                spinPopupDialog.glowAnimator.start();
                ((LuckySpinBinding) bindingUtil2).luckySpinView.setDrawListener(new ActionHandler(spinPopupDialog, 25));
                ((CheckInViewModel) observableViewModel).loadPopupData();
                return spinPopupDialog;
        }
    }

    @Override // app.paging.ui.PopupLauncher
    public final boolean canShow(ViewModelBinding viewModelBinding) {
        switch (this.mode) {
            case 0:
                // The casts require the binding to come from createPopup with the same mode.
                LotteryViewModel lotteryViewModel = (LotteryViewModel) ((LotteryPopup) viewModelBinding).viewModel;
                lotteryViewModel.popup = popup2;
                lotteryViewModel.notifyChange(349);
                lotteryViewModel.notifyChange(336);
                return true;
            default:
                CheckInViewModel checkInViewModel = (CheckInViewModel) ((SpinPopupDialog) viewModelBinding).viewModel;
                checkInViewModel.popup = popup2;
                checkInViewModel.notifyChange(349);
                checkInViewModel.notifyChange(336);
                return true;
        }
    }

    @Override // app.paging.ui.PopupLauncher
    public final void show() {
        switch (this.mode) {
            case 0:
                super.show();
                ServiceHolder serviceHolder = ServiceHolder.getInstance();
                // Mode 0 requires popup2 to be set, because it reads popup2 without the null check
                // that the other mode makes.
                long sceneId = popup2.getId();
                serviceHolder.getClass();
                ServiceHolder.subscribeTimed(sceneId);
                return;
            default:
                super.show();
                // Without a popup record, the popup still shows, but no subscription is made.
                if (this.popup2 != null) {
                    ServiceHolder serviceHolder2 = ServiceHolder.getInstance();
                    long sceneId2 = this.popup2.getId();
                    serviceHolder2.getClass();
                    ServiceHolder.subscribeTimed(sceneId2);
                    return;
                }
                return;
        }
    }
}
