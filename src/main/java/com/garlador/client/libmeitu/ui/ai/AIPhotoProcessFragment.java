/*
 * Shows the waiting screen of the AI photo flow. Three animations play while it is visible: the
 * root layout's bottom margin swings up and down, iconLeft pulses in scale, and a one-shot
 * rotation starts after a delay. All of them are created in onStart and cancelled and set to null
 * in onStop, so each start builds them again from the current layout values. On view creation the
 * fragment registers a view model observer and a back-press callback, and it requests the
 * AI_WAIT_TIPS config value unless the static AiStyleViewModel.waitTips is already set.
 */
package com.garlador.client.libmeitu.ui.ai;

import androidx.constraintlayout.widget.ConstraintLayout;
import backpress.BackPressCallback;

import app.dispatch.LiveDataObserverSlot;

import device.DeviceUtil;

import api.ApiService;

import app.dateformat.GsonHelper;

import app.data.DatabaseHolder;

import app.data.ResponseHandler;

import app.binding.AbstractItemBinding;
import app.pet.ai.AiStyleViewModel;

import ai.StyleCallback;

import ai.MyAnimatorListener;

import ai.MarginUpdateListener;

import ai.FloatUpdateListener;

import La.j_2;
import La.k;

import Ma.b_2;

import app.util3.DensityUtil;

import eb.f_2;

import app.work.TaskDispatcher;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.garlador.client.libmeitu.R;
import com.garlador.client.network.data.ResponseData;

import app.paging.ui.DataBindingFragment;

public class AIPhotoProcessFragment extends DataBindingFragment<AbstractItemBinding, AiStyleViewModel> {


    @Override
    public final Class<AiStyleViewModel> getViewModelClass() {
        return AiStyleViewModel.class;
    }

    /** The steps share the host activity's view model, which holds the photo and the chosen style. */
    @Override
    public final boolean usesOwnStore() {
        return false;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_ai_photo_process;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        viewModel.addObserver(dataObserver);
        // The callback is registered with the owner from B() and is also removed explicitly in
        // onDestroyView, so a recreated view never leaves two callbacks active.
        e0().getOnBackPressedDispatcher().addCallback(B(), backPressCallback);
        AiStyleViewModel model = viewModel;
        // The waiting tips are requested only once
        if (AiStyleViewModel.waitTips != null) {
            return view;
        }
        DatabaseHolder holder = DatabaseHolder.getInstance();
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceUtil.getUuid());
        String[] keys = {"AI_WAIT_TIPS"};
        // The keys travel as a JSON array, ["AI_WAIT_TIPS"], next to the uuid.
        params.add("keys", GsonHelper.gson.toJsonTree(keys));
        k<ResponseData<JsonObject>> request = ((ApiService) holder.api).getConfigValues(params);
        j_2 scheduler = f_2.b;
        Wa.e_2 scheduled = request.g(scheduler).c(scheduler);
        ResponseHandler handler = new ResponseHandler(holder);
        // The response passes through a ResponseHandler built on the same holder before
        // StyleCallback in mode 4 receives it.
        k mapped = new Wa.c_2(scheduled, handler, 0).c(b_2.a());
        Ta.c_2 observer = new Ta.c_2(0, new StyleCallback(model, 4), new TaskDispatcher(25));
        mapped.e(observer);
        model.disposables.b(observer);
        return view;
    }

    @Override
    public final void onDestroyView() {
        backPressCallback.remove();
        viewModel.removeObserver(dataObserver);
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();

        // The null guard keeps a second margin animator from stacking on the first. The swing runs
        // from the current bottom margin to 20 dp more and back, one second each way. For example,
        // a 16 px margin on a 2x screen moves between 16 and 56 px.
        if (marginAnimator == null) {
            int dx = DensityUtil.dpToPx(20);
            ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) binding.rootLayout.getLayoutParams();
            marginAnimator = ValueAnimator.ofInt(params.bottomMargin, params.bottomMargin + dx);
            marginAnimator.setRepeatMode(ValueAnimator.REVERSE);
            marginAnimator.setRepeatCount(ValueAnimator.INFINITE);
            marginAnimator.addUpdateListener(new MarginUpdateListener(0, this, params));
            marginAnimator.setDuration(1000);
            marginAnimator.start();
        }

        if (scaleAnimator == null) {
            // The pulse starts from whatever scaleX the icon has now. If it is 0.8, the icon loops
            // 0.8 to 1 and back. If it is already 1, the animator changes nothing.
            scaleAnimator = ValueAnimator.ofFloat(binding.iconLeft.getScaleX(), 1f);
            scaleAnimator.setRepeatMode(ValueAnimator.REVERSE);
            scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnimator.addUpdateListener(new FloatUpdateListener(this, 1));
            scaleAnimator.setDuration(1000);
            scaleAnimator.start();
        }

        startRotateAnimation();
    }

    @Override
    public final void onStop() {
        if (marginAnimator != null) {
            marginAnimator.cancel();
            marginAnimator = null;
        }

        if (scaleAnimator != null) {
            scaleAnimator.cancel();
            scaleAnimator = null;
        }

        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }

        if (fadeAnimator != null) {
            fadeAnimator.cancel();
            fadeAnimator = null;
        }
        super.onStop();
    }

    public final LiveDataObserverSlot dataObserver = new LiveDataObserverSlot(this, 5);


    /**
     * When the rotation animator still exists, resume followed by start restarts it from the
     * beginning, delay included. Since onStop clears it, the call from onStart always builds a new
     * one: 0 to -90 degrees in 500 ms after a 3 s delay, with MyAnimatorListener attached to its
     * lifecycle events.
     */
    public final void startRotateAnimation() {
        if (rotateAnimator != null) {
            rotateAnimator.resume();
            rotateAnimator.start();
            return;
        }
        rotateAnimator = ValueAnimator.ofFloat(0, -90);
        rotateAnimator.addUpdateListener(new FloatUpdateListener(this, 0));
        rotateAnimator.addListener(new MyAnimatorListener(this, 0));
        rotateAnimator.setStartDelay(3000);
        rotateAnimator.setDuration(500);
        rotateAnimator.start();
    }


    /**
     * Each of these is null whenever the fragment is stopped.
     */
    public ValueAnimator marginAnimator;
    public ValueAnimator scaleAnimator;
    public ValueAnimator rotateAnimator;
    public ValueAnimator fadeAnimator;

    public final BackPressCallback backPressCallback = new BackPressCallback(1, this, false);

}
