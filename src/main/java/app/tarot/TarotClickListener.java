/*
 * Click handler for the tarot screen, with kind choosing the action: kind 0 passes the tap to
 * PetTarotActivity.onChoosePet, and any other kind starts a reading. Starting needs a pet id on
 * the TarotViewModel's petEntity; without one, the tap leads to adding a pet or to the web
 * navigator instead. With a pet, the listener detaches itself, runs a 300 ms animator, queues the
 * shuffle on the shuffle view's handler and logs the start event.
 */
package app.tarot;

import app.ui2.AnimationUpdateHandler;
import app.ui.binding.BaseTarotBinding;
import app.paging.ui.AppConfig;
import app.dispatch2.SwitchTask;
import app.textinput.StateAnimatorListener;
import app.util3.Analytics;
import app.util3.DensityUtil;
import app.util3.WebNavigator;

import android.animation.ValueAnimator;
import android.view.View;

import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.pet.AddPetActivity;
import com.garlador.client.ui.tarot.PetTarotActivity;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;

public final class TarotClickListener implements View.OnClickListener {
    public final int kind;
    public final PetTarotActivity activity;

    public TarotClickListener(PetTarotActivity petTarotActivity, int kind) {
        this.kind = kind;
        this.activity = petTarotActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PetTarotActivity petTarotActivity = this.activity;
        switch (this.kind) {
            case 0:
                PetTarotActivity.onChoosePet(petTarotActivity, view);
                return;
            default:
                int marker = PetTarotActivity.staticState;
                PetEntity petEntity = ((TarotViewModel) petTarotActivity.viewModel).petEntity;
                // A null petEntity and a petEntity without an id both count as having no pet;
                // AppConfig.firstLaunch then decides between AddPetActivity and WebNavigator.
                if ((petEntity == null ? null : petEntity.getPetId()) == null) {
                    if (AppConfig.firstLaunch) {
                        AddPetActivity.open(view);
                    } else {
                        WebNavigator.navigate(view, null);
                    }
                } else {
                    ((BaseTarotBinding) petTarotActivity.binding).mText7.setVisibility(8);
                    // Clearing the listener stops a second tap from starting the reading twice;
                    // TarotDismissListener later installs a new kind-1 listener on mTitleText.
                    view.setOnClickListener(null);
                    // 100 dp is converted to pixels and given to AnimationUpdateHandler as its
                    // offset while the animator runs from 1 to 0.
                    int offset = DensityUtil.dp2px(100.0f);
                    ((BaseTarotBinding) petTarotActivity.binding).mText3.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
                    ofFloat.addUpdateListener(new AnimationUpdateHandler(petTarotActivity, offset, 1));
                    ofFloat.addListener(new StateAnimatorListener(petTarotActivity, 21));
                    ofFloat.setDuration(300L);
                    ofFloat.start();
                    TarotShuffleView tarotShuffleView = ((BaseTarotBinding) petTarotActivity.binding).mShuffleView;
                    // The shuffle task runs 30 ms later on the shuffle view's own handler, after
                    // the animator has already started.
                    tarotShuffleView.handler.postDelayed(new SwitchTask(tarotShuffleView, 26), 30L);
                    Analytics.logEvent("event_tarot_start");
                }
                return;
        }
    }
}
