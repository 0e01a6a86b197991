/*
 * Shows the first screen of the AI photo flow, bound to the host activity's AiStyleViewModel
 * rather than its own copy. It shows the chosen photo in avatarView and the styles in a horizontal
 * list. On every start it reloads styles and requests them from the server with the device uuid.
 * Tapping the avatar or the title asks the host AIPhotoActivity to reopen the picker. The observer
 * slot is added to the view model in onCreateView and removed in onDestroyView, so it only
 * receives changes while the view exists.
 */
package com.garlador.client.libmeitu.ui.ai;

import app.dispatch.LiveDataObserverSlot;

import app.share.DialogClickListener;

import app.pet.ai.AiStyleViewModel;

import app.binding.ListBindingBase;
import La.k;

import app.data.DatabaseHolder;

import api.ApiService;

import device.DeviceUtil;

import eb.f_2;

import Ma.b_2;

import Ta.c_2;

import app.work.TaskDispatcher;

import ai.StyleCallback;

import app.garlador.callback.DispatchTask;

import app.paging.ui.DataBindingFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.garlador.client.libmeitu.R;

public class AIPhotoMainFragment extends DataBindingFragment<ListBindingBase, AiStyleViewModel> implements View.OnClickListener {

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
        return R.layout.fragment_ai_photo_main;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.avatarView.setOnClickListener(this);
        binding.titleView.setOnClickListener(this);

        // Paired with removeObserver in onDestroyView; without that, the view model would keep
        // calling into a destroyed view.
        viewModel.addObserver(clickListener);

        binding.button.setOnClickListener(new DialogClickListener(this, 12));

        updateResultImage();
        return view;
    }

    /**
     * Both the avatar and the title route here. The cast requires the fragment to be hosted by
     * AIPhotoActivity.
     */
    @Override
    public void onClick(View v) {
        ((AIPhotoActivity) e0()).openPhotoPicker();
    }

    public final LiveDataObserverSlot clickListener = new LiveDataObserverSlot(this, 4);

    @Override
    public final void onDestroyView() {
        viewModel.removeObserver(clickListener);
        super.onDestroyView();
    }

    /**
     * Runs on every start, not just once. loadStyles runs first, then a fetchStyles request keyed
     * by the device uuid delivers its result to StyleCallback in mode 0. The observer is handed to
     * the view model's disposables, so it is tied to the model rather than to this view.
     */
    @Override
    public final void onStart() {
        super.onStart();
        viewModel.loadStyles();
        DatabaseHolder holder = DatabaseHolder.getInstance();
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceUtil.getUuid());
        k request = ((ApiService) holder.api).fetchStyles(params).g(f_2.b).c(b_2.a());
        c_2 observer = new c_2(0, new StyleCallback(viewModel, 0), new TaskDispatcher(25));
        request.e(observer);
        viewModel.disposables.b(observer);
    }

    /**
     * Does nothing until a photo path exists. Otherwise it resets the avatar's size to 0 by 0 and
     * sets FIT_CENTER. The posted task then runs after the requested layout pass, so it works with
     * the new bounds rather than the old ones.
     */
    public final void updateResultImage() {
        if (viewModel.imgPath == null) {
            return;
        }

        binding.avatarView.getLayoutParams().width = 0;
        binding.avatarView.getLayoutParams().height = 0;
        binding.avatarView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        binding.avatarView.requestLayout();

        // Size and load the image once the view has been laid out again
        binding.avatarView.post(new DispatchTask(this, 16));
    }

}
