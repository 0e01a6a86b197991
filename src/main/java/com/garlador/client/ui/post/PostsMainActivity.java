/*
 * Runs the main posts feed backed by PostListPresenter. onCreate resets paging state, wires
 * pull-to-refresh and observers for hasMore, isError and isEmpty, and picks a two-column grid on
 * tablets or the session's list setup on phones. It also makes the avatar image a draggable
 * preview and shows a first-visit guide. The screen then either plays a postponed shared-element
 * entry on the list or, for an "add" action, opens the picker at once. refresh lets observers
 * reload the list from its first page.
 */
package com.garlador.client.ui.post;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.detail.DragTouchListener;

import app.detail.PickerActivity;

import app.detail.PostLayoutChangeListener;

import app.detail.PostListPresenter;

import app.detail.PostsMainClickListener;

import app.detail.PostsMainObserver;

import app.detail.SpacingItemDecoration;

import app.ui.binding.AbstractPageBinding;

import app.dispatch.NavigationClickListener;

import app.garlador.ui.LiveDataObserver;

import refresh.RefreshCallback;

import app.util3.DensityUtil;

import app.util3.WebNavigator;

import I.a_2;

import grid.SpanLookup;

import U.G_2;

import U.T_2;

import device.DeviceUtil;

import listeners.PreDrawListener;

import app.session.SessionManager;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.R;
import com.garlador.client.data.AppCache;

import java.util.WeakHashMap;

public class PostsMainActivity extends PickerActivity {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_posts_main;
    }

    @Override
    public final Class getViewModelClass() {
        return PostListPresenter.class;
    }

    public static void open(View view) {
        WebNavigator.openWithExtras("https://www.petsite.example/app/post/index", null, null, view);
    }

    /**
     * Reloads the post list from its first page; PostsMainObserver calls it when the error view's
     * retry sets isError.
     */
    public final void refresh() {
        ((PostListPresenter) viewModel).refresh();
    }

    @Override
    public final void onBackPressed() {
        // Back is fully delegated and super.onBackPressed is not called, so the default finish
        // happens only if the delegate does it.
        a_2.a(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the toolbar's parent to be a ConstraintLayout; the margin is set in
        // place before the first layout.
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) ((AbstractPageBinding) binding).toolbar.getLayoutParams();

        layoutParams.topMargin = DeviceUtil.getStatusBarHeight();

        F().o(false);

        ((PostListPresenter) viewModel).hasLoadedAll = false;
        ((PostListPresenter) viewModel).hasMore.setValue(false);

        ((AbstractPageBinding) binding).refreshLayout.setOnRefreshListener(new RefreshCallback(this, 27));

        ((PostListPresenter) viewModel).hasMore.observe(this, new PostsMainObserver(this, 0));

        ((AbstractPageBinding) binding).actionImage.setOnClickListener(new PostsMainClickListener(this, 0));

        ((PostListPresenter) viewModel).isError.observe(this, new PostsMainObserver(this, 1));

        // Tablets get a two-column grid with a span lookup and spacing decoration; phones get
        // SessionManager's recycler setup instead.
        if (DensityUtil.isTablet()) {
            GridLayoutManager layout = new GridLayoutManager(this, 2);
            layout.setSpanSizeLookup(new SpanLookup(1));
            ((AbstractPageBinding) binding).recyclerView.setLayoutManager(layout);
            ((AbstractPageBinding) binding).recyclerView.addItemDecoration(new SpacingItemDecoration(0));
        } else {
            SessionManager.setupRecyclerView(((AbstractPageBinding) binding).recyclerView);
        }

        ((PostListPresenter) viewModel).hasLoadedAll = false;
        ((PostListPresenter) viewModel).hasMore.setValue(false);

        AppCompatImageView finalPreview = ((AbstractPageBinding) binding).avatarImage;
        RecyclerView finalListView = ((AbstractPageBinding) binding).recyclerView;

        // previewImage is an inherited field; it and the drag listener below both use the avatar
        // image.
        previewImage = finalPreview;

        ((PostListPresenter) viewModel).isEmpty.observe(this, new LiveDataObserver(1, this, finalListView));

        finalPreview.setOnTouchListener(new DragTouchListener(this, false));

        // The guide views and their listeners are set up unless the cache holds exactly 1 for this
        // key; any other value shows the guide.
        boolean visitedStatus = AppCache.getInstance().getInt("guide_post_enter_events") == 1;

        if (!visitedStatus) {
            ((AbstractPageBinding) binding).statusText.setVisibility(View.VISIBLE);
            ((AbstractPageBinding) binding).guideView.setVisibility(View.VISIBLE);
            ((AbstractPageBinding) binding).timeText.setVisibility(View.VISIBLE);

            ((AbstractPageBinding) binding).countText.addOnLayoutChangeListener(new PostLayoutChangeListener(this, DEFAULT_CODE));
            ((AbstractPageBinding) binding).guideView.setOnClickListener(new NavigationClickListener(2));
            ((AbstractPageBinding) binding).statusText.setOnClickListener(new PostsMainClickListener(this, 1));
        }

        // On API 29 and later both the list padding and the avatar's bottom margin grow by the
        // navigation bar height; for example, a 32px margin with a 48px navigation bar becomes
        // 80px.
        if (Build.VERSION.SDK_INT >= 29) {
            ((AbstractPageBinding) binding).recyclerView.setPadding(((AbstractPageBinding) binding).recyclerView.getPaddingLeft(),
                    ((AbstractPageBinding) binding).recyclerView.getPaddingTop(),
                    ((AbstractPageBinding) binding).recyclerView.getPaddingRight(),
                    ((AbstractPageBinding) binding).recyclerView.getPaddingBottom() + DeviceUtil.getNavigationBarHeight());

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ((AbstractPageBinding) binding).avatarImage.getLayoutParams();

            params.bottomMargin += DeviceUtil.getNavigationBarHeight();
        }

        boolean isIntent =
                getIntent().getBooleanExtra("shared_element", false);

        // For a shared-element entry, the default window animation is turned off and the enter
        // transition is postponed, with a pre-draw listener attached to the list, so the animation
        // does not start before the list is laid out.
        if (isIntent) {
            overridePendingTransition(0, 0);

            WeakHashMap propertyMap = T_2.a;
            G_2.v(((AbstractPageBinding) binding).recyclerView, "post:list");
            postponeEnterTransition();
            ((AbstractPageBinding) binding).recyclerView.getViewTreeObserver().addOnPreDrawListener(
                    new PreDrawListener(this, 3));
        } else {
            // Without a shared element, an action extra of "add" opens the picker right away; a
            // null or any other action does nothing more.
            String action = getIntent().getStringExtra("action");

            if (action != null && action.equals("add")) {
                launchPicker();
            }
        }
    }
}
