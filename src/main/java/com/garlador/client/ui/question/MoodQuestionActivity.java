/*
 * Shows a question screen backed by a WalkTaskPage view model. On creation its three header texts
 * start at alpha 0, the title fades in over one second with a lifecycle listener attached, and the
 * page's loading data is observed for the activity's lifetime. A mood choice arrives through
 * onMood, which reads an integer from the tapped view's tag, stores it on the page when it differs
 * and raises two change notifications, then reveals both action buttons. The same transition pair
 * is applied on entry and on finish.
 */
package com.garlador.client.ui.question;

import app.aichat.ResultObserver;
import app.pet.ai.FadeUpdateListener;
import app.paging.ui.DataBindingActivity;
import app.share.RoundCornerOutline;
import app.task.WalkTaskPage;
import app.textinput.StateAnimatorListener;
import app.ui.binding.ActionButtonsBinding;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

public class MoodQuestionActivity extends DataBindingActivity {
    public static final int defaultState = 0;

    @Override
    public final int getLayoutId() {
        return 2131558494;
    }

    @Override
    public final Class getViewModelClass() {
        return WalkTaskPage.class;
    }

    /**
     * Builds an animator that runs a value from 0 to 1. How each frame reaches the target view is
     * left to FadeUpdateListener, which gets mode 2, this activity and the view.
     */
    public final ValueAnimator createFadeAnimator(View target) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.addUpdateListener(new FadeUpdateListener(2, this, target));
        return animator;
    }

    @Override
    public final void finish() {
        super.finish();
        // Runs after super.finish so leaving uses the same transition pair as entering.
        overridePendingTransition(2130772005, 2130772025);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(2130772005, 2130772025);
        ((ActionButtonsBinding) binding).viewState.titleText.setAlpha(0.0F);
        ((ActionButtonsBinding) binding).viewState.subtitleText.setAlpha(0.0F);
        ((ActionButtonsBinding) binding).viewState.tertiaryText.setAlpha(0.0F);
        // Only the title is handed to the fade animator. The subtitle and tertiary texts were just
        // set to alpha 0 and this animator does not touch them.
        ValueAnimator animator = createFadeAnimator(((ActionButtonsBinding) binding).viewState.titleText);
        animator.addListener(new StateAnimatorListener(this, 13));
        animator.setDuration(1000L);
        animator.start();
        ((WalkTaskPage) viewModel).loading.observe(this, new ResultObserver(this, 8));
        ((ActionButtonsBinding) binding).actionLayout.setClipToOutline(true);
        ((ActionButtonsBinding) binding).actionLayout.setOutlineProvider(new RoundCornerOutline(5));
    }

    public void onMood(View view) {
        WalkTaskPage page = (WalkTaskPage) viewModel;
        // The tag must be a String holding a decimal integer: a null tag or non-numeric text makes
        // parseInt throw NumberFormatException, and a non-String tag fails the cast.
        int taskId = Integer.parseInt((String) view.getTag());
        // A repeat tap on the current choice skips the notifications but still falls through to
        // show both buttons.
        if (taskId != page.taskId) {
            page.taskId = taskId;
            // Both binding ids are notified only when the value changed, so bound views refresh
            // once per real change.
            page.notifyChange(202);
            page.notifyChange(201);
        }
        ((ActionButtonsBinding) binding).primaryButton.setVisibility(View.VISIBLE);
        ((ActionButtonsBinding) binding).secondaryButton.setVisibility(View.VISIBLE);
    }
}
