/*
 * Runs the question-screen entry sequence over a list layout. SessionManager first prepares the
 * task page list, then the header's three texts are hidden and the header title fades in over one
 * second with a lifecycle listener attached. The SimpleTaskPage view model's loading data is
 * observed from creation on, and both entry and finish apply the same transition pair.
 */
package com.garlador.client.ui.question;

import app.aichat.ResultObserver;
import app.pet.ai.FadeUpdateListener;
import app.paging.ui.DataBindingActivity;
import app.session.SessionManager;
import app.task.SimpleTaskPage;
import app.textinput.StateAnimatorListener;
import app.ui.binding.ListBindingBase;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

public class PetDocQuestionActivity extends DataBindingActivity {
    public static final int defaultState = 0;

    @Override
    public final int getLayoutId() {
        return 2131558506;
    }

    @Override
    public final Class getViewModelClass() {
        return SimpleTaskPage.class;
    }

    public final ValueAnimator createFadeAnimator(View target) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        // Same shape as the mood and weight screens' fade builders; only the mode passed to
        // FadeUpdateListener differs, here 1.
        animator.addUpdateListener(new FadeUpdateListener(1, this, target));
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
        // The list is configured before the header texts are hidden and animated, all within this
        // one creation pass.
        SessionManager.setupRecyclerView(((ListBindingBase) binding).taskPageList);
        ((ListBindingBase) binding).taskPageListHeader.titleText.setAlpha(0.0F);
        ((ListBindingBase) binding).taskPageListHeader.subtitleText.setAlpha(0.0F);
        ((ListBindingBase) binding).taskPageListHeader.tertiaryText.setAlpha(0.0F);
        ValueAnimator animator = createFadeAnimator(((ListBindingBase) binding).taskPageListHeader.titleText);
        animator.addListener(new StateAnimatorListener(this, 15));
        animator.setDuration(1000L);
        animator.start();
        ((SimpleTaskPage) viewModel).loading.observe(this, new ResultObserver(this, 9));
    }
}
