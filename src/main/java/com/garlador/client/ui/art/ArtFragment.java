/*
 * Shows a grid of posts, with four columns on tablets and two elsewhere. When its view is built in
 * O, it resets the view model's page count and loading flag. It then subscribes to the
 * process-wide badge counter on the main thread and observes loading state with a callback that
 * holds the grid's layout manager. The badge subscription is stored in a field, and Q disposes it
 * before the superclass runs.
 */
package com.garlador.client.ui.art;

import com.google.android.material.appbar.AppBarLayout;
import app.paging.ui.DataBindingFragment;
import app.rx.subjects.BadgeCounter;
import app.ui.binding.AbstractProfileBinding;
import device.DeviceUtil;
import disposal.DisposalUtil;
import app.garlador.ui.LiveDataObserver;
import mainthread.MainScheduler;
import app.moments.internal.DataObserver;
import app.moments.internal.SheetStateCallback;
import observers.ConsumerObserver;
import app.ui3.PostListViewModel;
import app.reactive.ApiObservable;
import rxinternal.ErrorPolicies;
import app.detail.MultiTaskCallback;
import app.util3.DensityUtil;

import com.garlador.client.R;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

public class ArtFragment extends DataBindingFragment<AbstractProfileBinding, PostListViewModel> {

    @Override
    public final View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.O(inflater, container, savedInstanceState);

        binding.avatarView.setColorFilter(Color.WHITE);
        // For example, a phone gets a two-column grid and a tablet a four-column one.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), DensityUtil.isTablet() ? 4 : 2);
        binding.listView.setLayoutManager(layoutManager);

        PostListViewModel viewModel1 = viewModel;
        // Page count and loading flag are reset each time the view is built, so a rebuilt view
        // does not start from stale paging values.
        viewModel1.pageCount = 0;
        viewModel1.loadingState.setValue(false);

        // The counter is static, so every instance of this fragment subscribes to the same source.
        io.reactivex.Observable badges = BADGE_COUNTER.subscribeOn(MainScheduler.mainThread()).observeOn(MainScheduler.mainThread());
        ConsumerObserver observer = new ConsumerObserver(new DataObserver(this, 28), new MultiTaskCallback(6), ErrorPolicies.EMPTY_CONSUMER);
        badges.subscribe(observer);
        // Stored so Q can dispose it; without this the static counter would keep calling into a
        // destroyed fragment.
        consumerObserver = observer;
        viewModel1.loadingState.observe(B(), new LiveDataObserver(2, this, layoutManager));

        ((AppBarLayout.LayoutParams) binding.toolbar.getLayoutParams()).topMargin = DeviceUtil.getStatusBarHeight();
        // App bar offset changes are forwarded to a SheetStateCallback bound to this fragment.
        binding.appBar.addOnOffsetChangedListener(new SheetStateCallback(this, 1));
        return root;
    }

    public ConsumerObserver consumerObserver;

    @Override
    public final void Q() {
        // The field is null if O never ran.
        if (consumerObserver != null) {
            DisposalUtil.dispose(consumerObserver);
        }
        super.Q();
    }

    @Override
    public final Class getViewModelClass() {
        return PostListViewModel.class;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_art;
    }

    /**
     * One counter per process, shared by all instances; it outlives any single fragment.
     */
    public static final BadgeCounter BADGE_COUNTER = new BadgeCounter();
}
