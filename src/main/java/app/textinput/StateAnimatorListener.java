/*
 * One animator listener class serves many screens: type picks the behaviour, and target is cast to
 * the object that behaviour expects. onAnimationEnd handles each type from 0 to 27.
 * onAnimationStart handles types 1, 2, 7, 9, 18, 19 and 28, and onAnimationCancel only types 7 and
 * 24. Every other type falls through to the adapter's default. A listener's type and target are
 * fixed at construction, so each instance keeps one behaviour for its whole life. Passing a target
 * of the wrong class for a type fails with a ClassCastException when that callback runs.
 */
package app.textinput;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.ActionBarOverlayAnimations;
import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.donkingliang.imageselector.PreviewActivity;
import com.google.android.material.behavior.HideBottomViewAccess;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.haibin.calendarview.CalendarLayout;
import com.garlador.client.libmeitu.ui.MeituMainActivity;
import com.garlador.client.libmeitu.ui.MeituTextFragment;
import com.garlador.client.libmeitu.ui.ai.AIPhotoProcessFragment;
import com.garlador.client.libmeitu.widget.ToolBar;
import com.garlador.client.ui.question.MoodQuestionActivity;
import com.garlador.client.ui.question.PetDocQuestionActivity;
import com.garlador.client.ui.question.WeightQuestionActivity;
import com.garlador.client.ui.tarot.PetTarotActivity;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;
import com.garlador.client.widget.albums.ImagePreviewActivity;

import app.aichat2.AiChatPopupWindow;
import app.pet.ai.MeituHolder;
import anim.ActionRunnable;
import app.ui.MultiAnimatorListener;
import app.paging.ui.DataBindingActivity;
import app.paging.ui.ObservableViewModel;
import app.ui.binding.ActionButtonsBinding;
import app.ui.binding.BaseTarotBinding;
import app.ui.binding.ButtonItemBinding;
import app.ui.binding.HeaderBindingBase;
import app.ui.binding.ListBindingBase;
import app.ui.binding.MainBindingBase;
import app.calendar.CalendarToggleListener;
import app.calendar2.CalendarDelegate;
import app.calendar2.CalendarListener;
import app.calendar2.LayoutTask;
import chipevents.ChipListener;
import chipgroup.ChipGroupHolder;
import app.databinding.BindingUtil2;
import app.detail.PickerActivity;
import app.dispatch.TaskRunnable;
import app.binding.ImageEditBinding;
import app.emoji.picker.ClipAnimationListener;
import app.gift.ChatMessageInfo;
import app.ui.helpers.DeferredPreviewAction;
import app.share.AnimatedUpdateListener;
import app.lottery.LotteryPopup;
import app.lottery.PopupAnimatorListener;
import app.lottery.RotationAnimListener;
import app.lottery.SpinPopupDialog;
import app.lottery.WheelSpinEndListener;
import mainthread.MainScheduler;
import observers.ResultObserver;
import schedulers.IoScheduler;
import shuffle.ShuffleListener;
import app.tarot.ShuffleCallback;
import sources.ApiResult;
import app.tarot.TarotClickListener;
import app.tarot.TarotResultCallback;
import app.tarot.TarotViewModel;
import app.dispatch2.SwitchTask;
import app.view.ViewBindings;
import widget.TintableView;
import app.work.TaskDispatcher;

import java.util.ArrayList;
import java.util.List;

public final class StateAnimatorListener extends AnimatorListenerAdapter {
    // Selects which of the merged animator callbacks this instance performs.
    public final int type;
    /**
     * Cast in each callback to the class that the current type expects.
     */
    public final Object target;
    // Type 23: the card whose flip this ends.
    public ShuffleCallback card;

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        switch (this.type) {
            // Cancelling re-enables the view that onAnimationStart disabled; otherwise a cancelled
            // animation would leave it disabled.
            case 7: {
                TintableView tintableView = (TintableView) this.target;
                tintableView.setEnabled(true);
                tintableView.view.setEnabled(true);
                break;
            }
            case 24: {
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                ActionBarOverlayAnimations.clearTopAnimator(actionBarOverlayLayout);
                break;
            }
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        int index = 0;
        Object obj = this.target;
        switch (this.type) {
            case 0: {
                // Ends the dropdown icon's fade-out: the icon is refreshed while invisible, then
                // fades back in.
                DropdownEndIconDelegate delegate = (DropdownEndIconDelegate) obj;
                delegate.refreshIconState();
                delegate.fadeInAnimator.start();
                return;
            }
            case 1: {
                DataBindingActivity activity = ((DeferredPreviewAction) obj).activity;
                BindingUtil2 binding = activity.binding;
                // The background is changed only while the activity's binding is non-null.
                if (binding != null) {
                    ((MainBindingBase) binding).viewPager.setBackgroundResource(2131099715);
                    return;
                }
                return;
            }
            case 2: {
                DataBindingActivity activity = (ImagePreviewActivity) obj;
                BindingUtil2 binding = activity.binding;
                // The root is set to GONE (value 8), and a follow-up TaskRunnable is posted about
                // 5 ms later.
                if (binding != null) {
                    ((MainBindingBase) binding).rootLayout.setVisibility(8);
                    ((MainBindingBase) activity.binding).rootLayout.postDelayed(new TaskRunnable(this, 5), 5L);
                    return;
                }
                return;
            }
            case 3: {
                super.onAnimationEnd(animator);
                ClipAnimationListener clipAnimationListener = (ClipAnimationListener) obj;
                int mode = MeituMainActivity.DEFAULT_MODE;
                MeituMainActivity meituMainActivity = clipAnimationListener.activity;
                ((ImageEditBinding) meituMainActivity.binding).rootLayout.setVisibility(4);
                ((ImageEditBinding) meituMainActivity.binding).secondImage.setVisibility(4);
                ((ImageEditBinding) meituMainActivity.binding).rootLayout.setTranslationY(0.0f);
                ((ImageEditBinding) meituMainActivity.binding).secondImage.setTranslationY(0.0f);
                if (meituMainActivity.toolbarController.getCurrentDestination().getId() == 2131362437) {
                    meituMainActivity.toolbarController.popBackStack();
                    return;
                }
                return;
            }
            case 4:
                super.onAnimationEnd(animator);
                // requireActivity throws when the fragment isn't attached. The exception is
                // dropped so the end callback can't crash.
                try {
                    ((MeituTextFragment) obj).requireActivity().onBackPressed();
                    return;
                } catch (Exception e) {
                    return;
                }
            case 5: {
                AIPhotoProcessFragment aIPhotoProcessFragment = ((MeituHolder) obj).fragment;
                // Restarts the rotation each time it ends, for as long as the fragment still holds
                // a rotateAnimator.
                if (aIPhotoProcessFragment.rotateAnimator != null) {
                    aIPhotoProcessFragment.startRotateAnimation();
                    return;
                }
                return;
            }
            case 6: {
                super.onAnimationEnd(animator);
                ToolBar toolBar = (ToolBar) obj;
                // The container goes back to WRAP_CONTENT width (value -2). Each child is shown
                // with no background, the close button is shown, and the animating flag is
                // cleared.
                toolBar.container.getLayoutParams().width = -2;
                while (index < toolBar.container.getChildCount()) {
                    View childAt = toolBar.container.getChildAt(index);
                    childAt.setVisibility(0);
                    childAt.setBackground(null);
                    index++;
                }
                toolBar.container.requestLayout();
                toolBar.closeButton.setVisibility(0);
                toolBar.animating = false;
                return;
            }
            case 7: {
                TintableView tintableView = (TintableView) obj;
                tintableView.setEnabled(true);
                tintableView.view.setEnabled(true);
                return;
            }
            case 8:
                ((ActionRunnable) obj).run();
                animator.removeListener(this);
                return;
            case 9: {
                ChipGroupHolder chipGroupHolder = (ChipGroupHolder) obj;
                // The listener list is copied before the loop, so a listener that adds or removes
                // listeners during its callback doesn't break the iteration.
                ArrayList arrayList = new ArrayList(chipGroupHolder.listeners);
                int size = arrayList.size();
                while (index < size) {
                    ((ChipListener) arrayList.get(index)).onChipAnimationEnd(chipGroupHolder);
                    index++;
                }
                return;
            }
            case 10: {
                final AiChatPopupWindow aiChatPopupWindow = (AiChatPopupWindow) obj;
                ((ViewGroup) aiChatPopupWindow.anchorView.getParent()).removeView(aiChatPopupWindow.anchorView);
                return;
            }
            case 11: {
                PickerActivity pickerActivity = (PickerActivity) obj;
                pickerActivity.onInput(pickerActivity.actionText);
                return;
            }
            case 12: {
                // The target here is a MultiAnimatorListener; the activity is reached through the
                // target of its first StateAnimatorListener. Once the activity's binding exists, a
                // linear 1→0 fade starts after a 1000 ms delay and lasts 300 ms.
                MoodQuestionActivity moodQuestionActivity = (MoodQuestionActivity) ((StateAnimatorListener) ((MultiAnimatorListener) obj).first).target;
                int state = MoodQuestionActivity.defaultState;
                if (moodQuestionActivity.binding != null) {
                    ValueAnimator fadeOut = ValueAnimator.ofFloat(1.0f, 0.0f);
                    fadeOut.addUpdateListener(new AnimatedUpdateListener(this, 17));
                    fadeOut.setInterpolator(new LinearInterpolator());
                    fadeOut.setStartDelay(1000L);
                    fadeOut.setDuration(300L);
                    fadeOut.start();
                    return;
                }
                return;
            }
            case 13: {
                int state = MoodQuestionActivity.defaultState;
                MoodQuestionActivity moodQuestionActivity = (MoodQuestionActivity) obj;
                BindingUtil2 binding = moodQuestionActivity.binding;
                if (binding != null) {
                    // Fades the subtitle for 800 ms. The new MultiAnimatorListener receives this
                    // listener, whose target is the activity.
                    ValueAnimator fadeAnimator = moodQuestionActivity.createFadeAnimator(((ActionButtonsBinding) binding).viewState.subtitleText);
                    fadeAnimator.addListener(new MultiAnimatorListener(4, this, fadeAnimator));
                    fadeAnimator.setDuration(800L);
                    fadeAnimator.start();
                    return;
                }
                return;
            }
            case 14: {
                // Same flow as the mood screen: a 1000 ms delay, then a 300 ms linear fade out,
                // for the pet document screen.
                PetDocQuestionActivity petDocQuestionActivity = (PetDocQuestionActivity) ((StateAnimatorListener) ((MultiAnimatorListener) obj).first).target;
                int state = PetDocQuestionActivity.defaultState;
                if (petDocQuestionActivity.binding != null) {
                    ValueAnimator fadeOut = ValueAnimator.ofFloat(1.0f, 0.0f);
                    fadeOut.addUpdateListener(new AnimatedUpdateListener(this, 18));
                    fadeOut.setInterpolator(new LinearInterpolator());
                    fadeOut.setStartDelay(1000L);
                    fadeOut.setDuration(300L);
                    fadeOut.start();
                    return;
                }
                return;
            }
            case 15: {
                int state = PetDocQuestionActivity.defaultState;
                PetDocQuestionActivity petDocQuestionActivity = (PetDocQuestionActivity) obj;
                BindingUtil2 binding = petDocQuestionActivity.binding;
                if (binding != null) {
                    // An 800 ms subtitle fade, chained through a MultiAnimatorListener that
                    // receives this listener.
                    ValueAnimator fadeAnimator = petDocQuestionActivity.createFadeAnimator(((ListBindingBase) binding).taskPageListHeader.subtitleText);
                    fadeAnimator.addListener(new MultiAnimatorListener(5, this, fadeAnimator));
                    fadeAnimator.setDuration(800L);
                    fadeAnimator.start();
                    return;
                }
                return;
            }
            case 16: {
                // The weight screen's version of the delayed 300 ms fade out.
                WeightQuestionActivity weightQuestionActivity = (WeightQuestionActivity) ((StateAnimatorListener) ((MultiAnimatorListener) obj).first).target;
                int state = WeightQuestionActivity.defaultState;
                if (weightQuestionActivity.binding != null) {
                    ValueAnimator fadeOut = ValueAnimator.ofFloat(1.0f, 0.0f);
                    fadeOut.addUpdateListener(new AnimatedUpdateListener(this, 19));
                    fadeOut.setInterpolator(new LinearInterpolator());
                    fadeOut.setStartDelay(1000L);
                    fadeOut.setDuration(300L);
                    fadeOut.start();
                    return;
                }
                return;
            }
            case 17: {
                int state = WeightQuestionActivity.defaultState;
                WeightQuestionActivity weightQuestionActivity = (WeightQuestionActivity) obj;
                BindingUtil2 binding = weightQuestionActivity.binding;
                if (binding != null) {
                    // An 800 ms subtitle fade for the weight screen, chained like the other
                    // question screens.
                    ValueAnimator fadeAnimator = weightQuestionActivity.createFadeAnimator(((ButtonItemBinding) binding).icon.subtitleText);
                    fadeAnimator.addListener(new MultiAnimatorListener(6, this, fadeAnimator));
                    fadeAnimator.setDuration(800L);
                    fadeAnimator.start();
                    return;
                }
                return;
            }
            case 18:
                ((PreviewActivity) ((SwitchTask) obj).target).W.setBackgroundResource(2131099715);
                return;
            case 19: {
                super.onAnimationEnd(animator);
                PreviewActivity previewActivity = (PreviewActivity) obj;
                View view = previewActivity.b0;
                if (view != null) {
                    // Hides b0 (GONE) and posts a SwitchTask of kind 16 about 5 ms later. Nothing
                    // happens when b0 is null.
                    view.setVisibility(8);
                    previewActivity.b0.postDelayed(new SwitchTask(this, 16), 5L);
                    return;
                }
                return;
            }
            case 20:
                HideBottomViewAccess.clearCurrentAnimator((HideBottomViewOnScrollBehavior) obj);
                return;
            case 21: {
                PetTarotActivity petTarotActivity = (PetTarotActivity) obj;
                if (petTarotActivity.binding != null) {
                    TarotViewModel tarotViewModel = (TarotViewModel) petTarotActivity.viewModel;
                    // The step is set to 2, and the change is notified only when the step actually
                    // changes, so a repeated end doesn't send a duplicate notification.
                    if (tarotViewModel.step != 2) {
                        tarotViewModel.step = 2;
                        tarotViewModel.notifyChange(313);
                    }
                    ViewBindings.setWrappedClickListener(((BaseTarotBinding) petTarotActivity.binding).mTitleText, new TarotClickListener(petTarotActivity, 1));
                    ((BaseTarotBinding) petTarotActivity.binding).mTitleText.setVisibility(4);
                    ((BaseTarotBinding) petTarotActivity.binding).mText6.setVisibility(4);
                    ((BaseTarotBinding) petTarotActivity.binding).mText6.setAlpha(1.0f);
                    ((BaseTarotBinding) petTarotActivity.binding).mTitleText.setAlpha(1.0f);
                    return;
                }
                return;
            }
            case 22: {
                super.onAnimationEnd(animator);
                LayoutTask layoutTask = (LayoutTask) obj;
                CalendarLayout calendarLayout = layoutTask.layout;
                // Once the layout is updated, the toggle listener is told the calendar is
                // collapsed, provided both the delegate and its listener exist.
                calendarLayout.L = false;
                calendarLayout.p = true;
                CalendarLayout.a(calendarLayout);
                CalendarDelegate calendarDelegate = layoutTask.layout.Q;
                if (calendarDelegate != null) {
                    CalendarListener calendarListener = calendarDelegate.listener;
                    if (calendarListener != null) {
                        ((CalendarToggleListener) calendarListener).setExpanded(false);
                        return;
                    }
                }
                return;
            }
            case 23: {
                TarotShuffleView tarotShuffleView = (TarotShuffleView) obj;
                // Cleared before the early return, so the next card can be flipped even when no
                // request is sent.
                tarotShuffleView.flipping = false;
                Object shuffleListener = tarotShuffleView.shuffleListener;
                if (shuffleListener != null) {
                    TarotResultCallback resultCallback = (TarotResultCallback) shuffleListener;
                    PetTarotActivity petTarotActivity = resultCallback.activity;
                    TarotViewModel model = (TarotViewModel) petTarotActivity.viewModel;
                    // The flipped card takes the first free place of the three.
                    if (model.firstCard == null) {
                        model.firstCard = card;
                    } else if (model.secondCard == null) {
                        model.secondCard = card;
                    } else {
                        model.thirdCard = card;
                    }
                    // The request goes ahead only when the third card is drawn, or when the first
                    // card is drawn and type equals "0".
                    if ((model.firstCard == null || !petTarotActivity.state.equals("0")) && model.thirdCard == null) {
                        return;
                    }
                    ObservableViewModel tarotViewModel = (TarotViewModel) petTarotActivity.viewModel;
                    TaskDispatcher dispatcher = new TaskDispatcher(8);
                    // The request runs on the IO scheduler and is observed on the main thread.
                    // TarotResultCallback kind 0 receives the success and kind 1 the error.
                    io.reactivex.Single source = new ApiResult(dispatcher, 1).subscribeOn(IoScheduler.shared).observeOn(MainScheduler.get());
                    TarotResultCallback successConsumer = new TarotResultCallback(petTarotActivity, 0);
                    TarotResultCallback errorConsumer = new TarotResultCallback(petTarotActivity, 1);
                    ResultObserver resultObserver = new ResultObserver(0, successConsumer, errorConsumer);
                    source.subscribe(resultObserver);
                    // The observer is stored in the view model's disposables rather than left
                    // untracked.
                    tarotViewModel.disposables.add(resultObserver);
                    return;
                }
                return;
            }
            case 24: {
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) obj;
                // Clears the overlay layout's stored top animator now that it has finished.
                ActionBarOverlayAnimations.clearTopAnimator(actionBarOverlayLayout);
                return;
            }
            case 25: {
                super.onAnimationEnd(animator);
                LotteryPopup lotteryPopup = ((WheelSpinEndListener) obj).popup;
                // The endless rotation is built only once: a 0→360 turn over 50000 ms, linear and
                // repeating forever (repeat count -1). Later end callbacks therefore don't stack
                // more animators.
                if (lotteryPopup.fadeAnimator == null) {
                    ValueAnimator rotation = ValueAnimator.ofFloat(0.0f, 360.0f);
                    lotteryPopup.fadeAnimator = rotation;
                    rotation.addUpdateListener(new RotationAnimListener(lotteryPopup, 1));
                    lotteryPopup.fadeAnimator.setDuration(50000L);
                    lotteryPopup.fadeAnimator.setInterpolator(new LinearInterpolator());
                    lotteryPopup.fadeAnimator.setRepeatCount(-1);
                    lotteryPopup.fadeAnimator.start();
                    return;
                }
                return;
            }
            case 26: {
                LotteryPopup lotteryPopup = (LotteryPopup) obj;
                List rewards = lotteryPopup.rewardList;
                // Does nothing until both the reward list and the binding exist.
                if (rewards == null || lotteryPopup.binding == null) {
                    return;
                }
                // Wraps the index back to the start. Example: with 3 rewards and pendingIndex 3,
                // it resets to 0, message 0 is shown and pendingIndex becomes 1.
                if (lotteryPopup.pendingIndex > rewards.size() - 1) {
                    lotteryPopup.pendingIndex = 0;
                }
                // The first header child is moved to the end with the next message's text, placed
                // at y = iconSize and x = 0. rotateAnimator then restarts, which cycles the
                // messages one by one.
                TextView textView = (TextView) ((HeaderBindingBase) lotteryPopup.binding).headerContainer.getChildAt(0);
                ((HeaderBindingBase) lotteryPopup.binding).headerContainer.removeViewAt(0);
                List messages = lotteryPopup.rewardList;
                int messageIndex = lotteryPopup.pendingIndex;
                lotteryPopup.pendingIndex = messageIndex + 1;
                textView.setText(((ChatMessageInfo) messages.get(messageIndex)).message);
                textView.setY(LotteryPopup.iconSize);
                textView.setX(0.0f);
                ((HeaderBindingBase) lotteryPopup.binding).headerContainer.addView(textView);
                lotteryPopup.rotateAnimator.start();
                return;
            }
            case 27: {
                super.onAnimationEnd(animator);
                SpinPopupDialog spinPopupDialog = (SpinPopupDialog) obj;
                // Same one-time endless 0→360 rotation as the lottery popup, kept in endAnimator.
                if (spinPopupDialog.endAnimator == null) {
                    ValueAnimator rotation = ValueAnimator.ofFloat(0.0f, 360.0f);
                    spinPopupDialog.endAnimator = rotation;
                    rotation.addUpdateListener(new PopupAnimatorListener(spinPopupDialog, 0));
                    spinPopupDialog.endAnimator.setDuration(50000L);
                    spinPopupDialog.endAnimator.setInterpolator(new LinearInterpolator());
                    spinPopupDialog.endAnimator.setRepeatCount(-1);
                    spinPopupDialog.endAnimator.start();
                    return;
                }
                return;
            }
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        int index = 0;
        Object obj = this.target;
        switch (this.type) {
            case 1: {
                DataBindingActivity activity = ((DeferredPreviewAction) obj).activity;
                BindingUtil2 binding = activity.binding;
                if (binding != null) {
                    ((MainBindingBase) binding).rootLayout.setVisibility(0);
                    return;
                }
                return;
            }
            case 2: {
                ((MainBindingBase) ((ImagePreviewActivity) obj).binding).viewPager.setBackgroundResource(2131099681);
                return;
            }
            case 7: {
                TintableView tintableView = (TintableView) obj;
                // The view stays disabled while animating and is re-enabled by the end or cancel
                // callback of this same type.
                tintableView.setEnabled(false);
                tintableView.view.setEnabled(false);
                return;
            }
            case 9: {
                ChipGroupHolder chipGroupHolder = (ChipGroupHolder) obj;
                ArrayList arrayList = new ArrayList(chipGroupHolder.listeners);
                int size = arrayList.size();
                while (index < size) {
                    ((ChipListener) arrayList.get(index)).onChipAnimationStart(chipGroupHolder);
                    index++;
                }
                return;
            }
            case 18: {
                super.onAnimationStart(animator);
                // Shows b0 at the start, if it exists; the type-19 end callback is what hides b0
                // again.
                View view = ((PreviewActivity) ((SwitchTask) obj).target).b0;
                if (view != null) {
                    view.setVisibility(0);
                    return;
                }
                return;
            }
            case 19:
                ((PreviewActivity) obj).W.setBackgroundResource(android.R.color.black);
                return;
            case 28:
                ((View) obj).setVisibility(0);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    /**
     * Any int is accepted; a type with no case in a callback falls through to the adapter's
     * default.
     */
    public StateAnimatorListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    /**
     * Used for tarot card flips; the card is kept so the end callback can place it in the view
     * model.
     */
    public StateAnimatorListener(TarotShuffleView tarotShuffleView, ShuffleCallback card) {
        // Always type 23.
        this.type = 23;
        this.target = tarotShuffleView;
        this.card = card;
    }
}
