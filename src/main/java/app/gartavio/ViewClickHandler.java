/*
 * Handles clicks on views in several activities; the kind number chosen at construction decides
 * both which activity owner must be and what the click does. Kind 0 opens the ranking popup, kind
 * 3 sends a family invite code to the server, and kinds 1, 2 and the default hide a guide overlay
 * and record in AppCache that it was dismissed. Every branch casts owner and its binding, so a
 * kind paired with the wrong activity throws ClassCastException.
 */
package app.gartavio;

import actions.ResultAction;
import app.util3.Analytics;
import api.FamilyApi;
import app.paging.ui.BaseActivity;
import app.paging.ui.DataBindingActivity;
import app.paging.ui.ObservableViewModel;
import app.ui.binding.ButtonEditTextBinding;
import app.ui.binding.ChoosePetBinding3;
import app.ui.binding.ContentHeaderBinding;
import app.ui.binding.GuideBinding2;
import app.ui.binding.GuideListBindingBase;
import app.family.InviteCodeViewModel;
import app.garlador.callback.BillingCallback;
import app.garlador.callback.ResultHandler;
import util.ArrayIterators;
import app.dispatch.ActionPopup;
import app.device.tag.ViewActionConsumer;

import android.view.Gravity;
import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.FamilyEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.familyShare.FamiliesListActivity;
import com.garlador.client.ui.familyShare.FamilyShareCodeActivity;
import com.garlador.client.ui.familyShare.FamilyShareMainActivity;
import com.garlador.client.ui.walk.WalkRankActivity;
import com.garlador.client.ui.walk.WalkRecordActivity;

import mainthread.MainScheduler;
import observers.ResultObserver;
import operators.MapSource;
import io.reactivex.Scheduler;
import schedulers.IoScheduler;

public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final BaseActivity owner;

    public ViewClickHandler(BaseActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                WalkRankActivity walkRankActivity = (WalkRankActivity) owner;
                // The popup is built on the first click, and the same instance is shown on every
                // later one.
                if (walkRankActivity.rankPopup == null) {
                    walkRankActivity.rankPopup = new ActionPopup(walkRankActivity, 2);
                }
                // Anchored at the top-start corner of the header's root view with no offset.
                walkRankActivity.rankPopup.showAtLocation(((ContentHeaderBinding) walkRankActivity.binding).root, Gravity.START | Gravity.TOP, 0, 0);
                return;
            }
            case 1: {
                // Hides the three guide views and stores 1 under this guide's key in AppCache.
                DataBindingActivity activity = (WalkRecordActivity) owner;
                ((ChoosePetBinding3) activity.binding).ageText.setVisibility(View.GONE);
                ((ChoosePetBinding3) activity.binding).guideView.setVisibility(View.GONE);
                ((ChoosePetBinding3) activity.binding).breedText.setVisibility(View.GONE);
                AppCache.getInstance().putInt(1, "guide_pet_walking_history_2");
                return;
            }
            case 2: {
                // Same steps as the branch above, for the families list's guide views.
                DataBindingActivity activity = (FamiliesListActivity) owner;
                ((GuideListBindingBase) activity.binding).guideView.setVisibility(View.GONE);
                ((GuideListBindingBase) activity.binding).titleView.setVisibility(View.GONE);
                ((GuideListBindingBase) activity.binding).subtitleView.setVisibility(View.GONE);
                // This branch and the default write the same key, so dismissing the guide on
                // either screen sets one shared flag.
                AppCache.getInstance().putInt(1, "guide_family_join");
                return;
            }
            case 3: {
                DataBindingActivity activity = (FamilyShareCodeActivity) owner;
                // A null text skips the click entirely: no request is sent and no message is
                // shown.
                if (((ButtonEditTextBinding) activity.binding).inputText.getText() != null) {
                    ObservableViewModel viewModel = (InviteCodeViewModel) activity.viewModel;
                    String inviteCode = ((ButtonEditTextBinding) activity.binding).inputText.getText().toString();
                    // A code of only spaces counts as empty; the untrimmed text is what gets sent.
                    if (inviteCode != null && !inviteCode.trim().isEmpty()) {
                        // Disabling the button stops a second join request while this one is
                        // pending; both handlers below receive the button as well.
                        view.setEnabled(false);
                        BillingCallback repository = BillingCallback.getInstance();
                        JsonObject object = new JsonObject();
                        object.addProperty("inviteCode", inviteCode);
                        io.reactivex.Single<ResponseData<FamilyEntity>> request = ((FamilyApi) repository.api).joinFamilyByCode(object);
                        Scheduler io = IoScheduler.instance;
                        // Subscription and delivery both stay on the IO scheduler; only after the
                        // ResultHandler step does the result move to the main thread.
                        io.reactivex.Single scheduled = request.subscribeOn(io).observeOn(io);
                        ResultHandler mapper = new ResultHandler(3);
                        io.reactivex.Single mapped = new MapSource(scheduled, mapper, 0).observeOn(MainScheduler.get());
                        ResultAction onSuccess = new ResultAction(4, viewModel, view);
                        ViewActionConsumer onError = new ViewActionConsumer(view, 13);
                        // Success goes to a ResultAction holding the view model and the button,
                        // and failure goes to a ViewActionConsumer holding the button.
                        ResultObserver observer = new ResultObserver(0, onSuccess, onError);
                        mapped.subscribe(observer);
                        // Adding the observer to the view model's disposables ties the pending
                        // request to that view model rather than to the activity.
                        viewModel.disposables.add(observer);
                        // Logged when the request is sent, not when it succeeds.
                        Analytics.logEvent("event_family_invite_join");
                    } else {
                        // Blank input shows a message from a string resource instead of sending
                        // anything.
                        ArrayIterators.showMessage(view, 2132018198, 0);
                    }
                }
                return;
            }
            default: {
                DataBindingActivity activity = (FamilyShareMainActivity) owner;
                ((GuideBinding2) activity.binding).subtitleText.setVisibility(View.GONE);
                ((GuideBinding2) activity.binding).guideView.setVisibility(View.GONE);
                ((GuideBinding2) activity.binding).titleText.setVisibility(View.GONE);
                AppCache.getInstance().putInt(1, "guide_family_join");
                return;
            }
        }
    }
}
