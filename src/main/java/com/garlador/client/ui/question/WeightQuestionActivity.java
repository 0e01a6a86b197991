/*
 * Presents a question screen backed by a ReadOnlyTaskPage view model. On creation the icon
 * header's three texts start at alpha 0, the title fades in over one second with a lifecycle
 * listener attached, and the page's loading data is observed. onFinish lets a layout click close
 * the screen, and finish applies the same transition pair used on entry.
 */
package com.garlador.client.ui.question;

import app.aichat.ResultObserver;
import app.paging.ui.DataBindingActivity;
import app.pet.ai.FadeUpdateListener;
import app.task.ReadOnlyTaskPage;
import app.textinput.StateAnimatorListener;
import app.ui.binding.ButtonItemBinding;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

public class WeightQuestionActivity extends DataBindingActivity {
    public static final int defaultState = 0;

    @Override
    public final int getLayoutId() {
        return 2131558563;
    }

    @Override
    public final Class getViewModelClass() {
        return ReadOnlyTaskPage.class;
    }

    public final ValueAnimator createFadeAnimator(View target) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        // Mode 3 is the only difference from the sibling screens' fade builders.
        animator.addUpdateListener(new FadeUpdateListener(3, this, target));
        return animator;
    }

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(2130772005, 2130772025);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(2130772005, 2130772025);
        ((ButtonItemBinding) binding).icon.titleText.setAlpha(0.0F);
        ((ButtonItemBinding) binding).icon.subtitleText.setAlpha(0.0F);
        ((ButtonItemBinding) binding).icon.tertiaryText.setAlpha(0.0F);
        ValueAnimator animator = createFadeAnimator(((ButtonItemBinding) binding).icon.titleText);
        animator.addListener(new StateAnimatorListener(this, 17));
        animator.setDuration(1000L);
        animator.start();
        ((ReadOnlyTaskPage) viewModel).loading.observe(this, new ResultObserver(this, 10));
    }

    /**
     * Has the public void (View) shape that a layout click attribute needs, and routes through
     * finish so the exit transition is still applied.
     */
    public void onFinish(View view) {
        finish();
    }
}
