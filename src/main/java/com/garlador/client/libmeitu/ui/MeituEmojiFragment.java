/*
 * Emoji panel for the shared photo editor: O starts the list data load when the view model's
 * filterLiveData holds nothing, places the panel 370dp above the screen bottom with a drag handle
 * on its tab bar, and lays a blurred, darkened copy of the image selector behind its content. Q
 * saves the current tab and that tab's scroll offset into the view model so they outlive this
 * view.
 */
package com.garlador.client.libmeitu.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.ActionTouchListener;

import app.garlador.callback.TaggedCallback;

import app.garlador.ui.AnimatorUpdateHandler;

import app.data.ResponseHandler;
import app.data.DatabaseHolder;

import app.binding.AbstractTabBinding;
import app.binding.ListBinding;

import app.emoji.picker.DragTouchListener;
import app.emoji.picker.EmojiPagerAdapter;
import app.emoji.picker.PhotoEditorViewModel;
import app.emoji.picker.MeituEmojiListFragment;

import Ma.b_2;

import app.util3.DensityUtil;

import Ta.d_2;

import app.feed.ActionObserver;

import app.work.TaskDispatcher;

import app.observers.ObservableObserver;

import app.ui.BlurView;

import device.DeviceUtil;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import com.garlador.client.libmeitu.R;

import java.util.List;

import app.paging.ui.DataBindingFragment;

public class MeituEmojiFragment extends DataBindingFragment<AbstractTabBinding, PhotoEditorViewModel> {

    /**
     * Runs a 200 ms decelerating int animation from start to end and hands each frame to
     * AnimatorUpdateHandler with code 2; it starts at once and returns nothing a caller could
     * cancel.
     */
    public static void animateTranslation(MeituEmojiFragment fragment, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(200);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new AnimatorUpdateHandler(fragment, 2));
        animator.start();
    }

    @Override
    public final View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int initialTopMargin;
        int minTopMargin;

        var rootView = super.O(inflater, container, savedInstanceState);

        viewModel.filterLiveData.observe(B(), new ActionObserver(
                this, 11));

        final PhotoEditorViewModel pevm = viewModel;
        final MutableLiveData emojiLV = pevm.filterLiveData;
        // Loads only when the list is null or empty, so reopening the panel over a filled list
        // reuses it; the result reaches filterLiveData through ObservableObserver, and the
        // subscription is kept in the view model's disposables rather than in this fragment.
        if (emojiLV.getValue() == null || ((List) emojiLV.getValue()).isEmpty()) {
            DatabaseHolder databaseHolder = DatabaseHolder.getInstance();
            ResponseHandler responseHandler = new ResponseHandler(5);
            La.c_2 source = new Gc.c_2(responseHandler, 1)
                    .k(eb.f_2.b)
                    .f(new TaggedCallback(databaseHolder, 13))
                    .h(b_2.a());
            d_2 observer = new d_2(
                    new ObservableObserver(emojiLV, 1),
                    new TaskDispatcher(25), Ra.a_2.c);
            source.i(observer);
            pevm.disposables.b(observer);
        }

        // Example: on a 2400-pixel screen at density 3, 370dp is 1110 px, so the panel's top
        // starts at 1290; with a 72 px status bar the highest top is 72 + 144 = 216.
        initialTopMargin = DensityUtil.displayMetrics.heightPixels - DensityUtil.dpToPx(370.0F);
        minTopMargin = DeviceUtil.getStatusBarHeight() + DensityUtil.dpToPx(48.0F);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.rootLayout.getLayoutParams();
        layoutParams.topMargin = initialTopMargin;

        // The tab bar's drag listener gets both margins as its bounds.
        binding.tabBar.setOnTouchListener(new DragTouchListener(this, initialTopMargin, minTopMargin));

        BlurView blurView = new BlurView(getContext());
        // -1 by -1 is MATCH_PARENT in both directions, so the blur covers the whole panel.
        blurView.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -1));
        blurView.setBlurredView(e0().findViewById(R.id.image_selector));
        blurView.setDownsampleFactor(7);
        blurView.setBlurRadius(12);

        // Only the top corners are rounded, each by twice 20dp.
        blurView.cornerTopLeft = blurView.cornerTopRight = DensityUtil.dpToPx(20.0F) * 2;
        blurView.cornerBottomLeft = 0;
        blurView.cornerBottomRight = 0;
        blurView.invalidate();

        // Black at alpha 170 of 255 dims the blurred image by about two thirds.
        blurView.setOverlayColor(Color.argb(170, 0, 0, 0));
        // Index 0 puts the blur under every other child of rootLayout.
        binding.rootLayout.addView(blurView, 0);

        rootView.setOnTouchListener(new ActionTouchListener(this, 2));

        return rootView;
    }

    @Override
    public final void Q() {

        int tabIndex = binding.pager.getCurrentItem();
        // The current tab index is stored in the field named loadingCount.
        viewModel.loadingCount = tabIndex;

        EmojiPagerAdapter adapter = (EmojiPagerAdapter) binding.pager.getAdapter();
        // The adapter's pages list must hold a page at the current index; if that page has no
        // binding yet, its pending offset is saved instead of a live scroll offset.
        if (adapter != null) {
            PhotoEditorViewModel model = viewModel;
            MeituEmojiListFragment page = (MeituEmojiListFragment) adapter.pages.get(tabIndex);
            model.selectedIndex = (page.binding == null ? page.pendingScrollOffset : ((ListBinding) page.binding).recyclerView.computeVerticalScrollOffset());
        }
        super.Q();
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.tab_panel;
    }

    @Override
    public final Class getViewModelClass() {
        return PhotoEditorViewModel.class;
    }

    /** The panels share the host activity's view model, which holds the photo being edited. */
    @Override
    public final boolean usesOwnStore() {
        return false;
    }
}
