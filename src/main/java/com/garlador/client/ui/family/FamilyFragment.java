/*
 * Drives a home screen whose view model is PetHomeFragment: O wires pagers, lists, observers and a
 * draggable cover, and W, V and Q manage what runs while the screen is shown. Several pieces of
 * state are shared between these methods and the listener objects created with this.
 * countdownTimer and carouselTimer are started lazily and cancelled in V. entranceAnimator is
 * built once in W, paused in V, resumed by the next W and destroyed in Q, and scrollAnimator holds
 * whichever tag or progress animation started last. showTags renders at most two tag labels and
 * posts DispatchTask once the container has been laid out.
 */
package com.garlador.client.ui.family;

import androidx.fragment.app.FragmentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.HomeFragmentBinding;

import app.dispatch.LiveDataObserverSlot;

import device.DeviceUtil;

import I.h_2;

import app.textinput.StateAnimatorListener;

import app.moments.internal.DraggableFabTouchListener;

import app.ui.ViewAlphaUpdateListener;

import grid.SpanLookup;

import app.util3.DensityUtil;
import app.util3.PermissionHelper;
import app.util3.AndroidUtils;

import app.ads.ViewPostTask;

import app.detail.SpacingItemDecoration;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.post.PostsMainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import app.session.SessionManager;

import app.layout.StripLayoutManager;

import app.home2.PagerChangeListener;
import app.home2.TickerAnimatorListener;
import app.home2.HintAnimatorListener;
import app.home2.FamilyPageCallback;
import app.home2.CardPageTransformer;
import app.home2.PetHomeFragment;
import app.home2.RevealUpdateListener;
import app.home2.ResultObserver;
import app.home2.AddPetTouchListener;

import app.paging.ui.DataBindingFragment;
import app.paging.ui.AppConfig;

import app.banner.Banner;

import app.account2.DispatchTask;

import app.share.AnimatedUpdateListener;
import app.share.DialogClickListener;

import app.garlador.ui.AnimatorUpdateHandler;
import app.garlador.ui.LiveDataObserver;

import app.ui.support.RefreshTask;

import app.dispatch.NavigationClickListener;

import walk.WalkManager;

public class FamilyFragment extends DataBindingFragment<HomeFragmentBinding, PetHomeFragment> {

    /**
     * Used both as the row height of each tag label and as the distance startIndicatorAnimation
     * animates over.
     */
    public static final int ITEM_HEIGHT = DensityUtil.dpToPx(22);
    public static final int DEFAULT_STATE = 0;

    /**
     * An UNSPECIFIED spec with size 0 lets a tag label measure its width from its text alone.
     */
    public static final int UNSPECIFIED_SPEC = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

    /**
     * The list showTags is currently showing; it is set to null when a running scrollAnimator is
     * cancelled at the start of showTags.
     */
    public List tagList;

    /**
     * Created by startCarousel only while null, and cancelled and nulled in V so that a later
     * startCarousel can create a fresh one.
     */
    public Timer carouselTimer;

    /**
     * Created in W only while null and the walk state is 1 or 3; V cancels and nulls it so the
     * next W may start a new one.
     */
    public Timer countdownTimer;

    /**
     * Shared by startIndicatorAnimation and startProgressAnimator, so it refers to whichever of
     * them ran last; showTags cancels it before rebuilding the labels.
     */
    public ValueAnimator scrollAnimator;

    /**
     * Non-null means a listener is already on appBar; W registers one only while this is null, and
     * Q removes it and clears the field.
     */
    public FamilyPageCallback appBarListener;

    /**
     * Counts the tag labels added by the last showTags, from 0 up to 2.
     */
    public int displayedCount;

    /**
     * Lives across W and V so that a paused sequence is resumed rather than rebuilt; it is nulled
     * on the VIP path in W and in Q.
     */
    public AnimatorSet entranceAnimator;

    /**
     * When true at W, the app bar is expanded, listPets scrolls to position 0 and the flag is
     * cleared, so this happens once per set.
     */
    public boolean pendingScrollToTop = false;

    public boolean hasLoaded = false;

    /**
     * The same instance is added in O and removed in Q, so removal matches the registration.
     */
    public final LiveDataObserverSlot dataChangeListener = new LiveDataObserverSlot(this, 16);

    @Override
    public final int getLayoutResId() {
        return 2131558657;
    }

    @Override
    public final Class<PetHomeFragment> getViewModelClass() {
        return PetHomeFragment.class;
    }

    @Override
    public final View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.O(inflater, container, savedInstanceState);

        // Offset the banner by the status bar height
        ((ConstraintLayout.LayoutParams) binding.imageBanner.getLayoutParams()).topMargin = DeviceUtil.getStatusBarHeight();

        // Set a custom page transformer for pagerPhotos
        CardPageTransformer transformer = new CardPageTransformer(0);
        // The transformer's scaleBase is set to zero before it is handed to the pager.
        transformer.scaleBase = 0.0F;
        binding.pagerPhotos.setPageTransformer(transformer);

        // Create and register a callback for pagerPhotos page changes
        PagerChangeListener onPageChangeCallback = new PagerChangeListener(this, 0);
        // This same callback instance is also given to the loadingState observer below.
        binding.pagerPhotos.registerOnPageChangeCallback(onPageChangeCallback);

        // Observe the loading state
        viewModel.loadingState.observe(B(), new LiveDataObserver(4, this, onPageChangeCallback));

        // Access the internal RecyclerView (wrapped by ViewPager2) and configure it
        RecyclerView recyclerView = (RecyclerView) binding.pagerPhotos.getChildAt(0);

        // Disable clipping so child views can overflow the ViewPager2 bounds
        recyclerView.setClipChildren(false);
        recyclerView.setClipToPadding(false);

        // Center a 96dp wide page
        int sidePadding = (DensityUtil.displayMetrics.widthPixels - DensityUtil.dpToPx(96f)) / 2;
        // Example: on a 1080 px screen at density 3, 96 dp is 288 px, so each side gets (1080 -
        // 288) / 2 = 396 px of padding, leaving exactly 288 px for the centered page.
        recyclerView.setPadding(sidePadding, 0, sidePadding, 0);

        // Attach the item touch listener
        AddPetTouchListener addPetTouchListener = new AddPetTouchListener(this);
        recyclerView.addOnItemTouchListener(addPetTouchListener);

        binding.pagerBanner.registerOnPageChangeCallback(new PagerChangeListener(this, 1));

        int spacing = DensityUtil.dpToPx(10);

        int stripWidth;
        if (DensityUtil.isTablet()) {
            // Same strip formula as the discover screen, with 10 dp spacing; at density 3 on a
            // 1080 px phone it gives (1080 - 30 - 96) / 2 = 477 px.
            stripWidth = (DensityUtil.displayMetrics.widthPixels / 2 - spacing - DensityUtil.dpToPx(32f)) / 2;
        } else {
            stripWidth = (DensityUtil.displayMetrics.widthPixels - spacing - DensityUtil.dpToPx(32f)) / 2;
        }

        // List Posts
        binding.listPosts.setLayoutManager(new StripLayoutManager(stripWidth, spacing, RecyclerView.VERTICAL));

        // Grid Comments
        GridLayoutManager manager2 = DensityUtil.isTablet() ? new GridLayoutManager(requireContext(), 4) : new GridLayoutManager(requireContext(), 2);
        // Comments use four columns on tablets and two on phones.
        binding.listComments.setLayoutManager(manager2);
        // With no item animator, item changes in listComments are applied without animation.
        binding.listComments.setItemAnimator(null);

        // List Pets
        if (DensityUtil.isTablet()) { // TABLET
            // Grid Pets
            e0();
            GridLayoutManager manager4 = new GridLayoutManager(requireContext(), 2);
            manager4.setSpanSizeLookup(new SpanLookup(2));
            binding.listPets.setLayoutManager(manager4);
            binding.listPets.addItemDecoration(new SpacingItemDecoration(1));
        } else { // PHONE
            e0();
            binding.listPets.setLayoutManager(new LinearLayoutManager(requireContext()));
        }

        // Each time the view is built, hasLoadedAll is reset and false is posted to hasMore.
        viewModel.hasLoadedAll = false;
        viewModel.hasMore.setValue(false);

        // 使用 Glide 加载图片
        Glide.with(binding.imageCover).load(2131951627)
                .into(binding.imageCover);

        // Make the cover draggable
        binding.imageCover.setOnTouchListener(new DraggableFabTouchListener(this));

        // More than 15 minutes (900000 ms) must have passed since MainActivity.startTimeMillis.
        // The timestamp is then reset, so the next request needs another 15 minutes: a view built
        // at 16 minutes triggers one, and another built a minute later does not.
        if (System.currentTimeMillis() - MainActivity.startTimeMillis > 15 * 60 * 1000) {
            AndroidUtils.requestReview(e0());
            MainActivity.startTimeMillis = System.currentTimeMillis();
        }

        // Balanced by removeObserver in Q; this registration repeats every time the view is built.
        viewModel.addObserver(dataChangeListener);

        viewModel.messageEvent.observe(B(), new ResultObserver(this, 0));

        // Pets already held by the view model are shown at once; a null list skips this, and
        // showTags receives the raw list unchecked.
        List list = (List) viewModel.devicePetList;
        if (list != null) {
            showTags(list);
        }

        return rootView;
    }


    @Override
    public final void W() {
        Z = true;

        // Walk states 1 and 3 drive a live timer, and any other state shows zeros.
        int walkState = WalkManager.getInstance().getActiveWalkState();
        if (walkState == 1 || walkState == 3) {
            if (countdownTimer == null) {
                String timeText = viewModel.getElapsedTimeText();
                // A "Time out" text, compared ignoring case, starts no timer and leaves the status
                // text as it was; an existing countdownTimer also leaves everything untouched.
                if (!timeText.equalsIgnoreCase("Time out")) {
                    binding.textStatus.setText(timeText);
                    // Start timer to refresh status display
                    countdownTimer = new Timer();
                    // The first run has no delay and runs are then repeated every 1000 ms until V
                    // cancels the timer.
                    countdownTimer.schedule(new RefreshTask(this, 2), 0, 1000);
                }
            }
        } else {
            binding.textStatus.setText("00:00:00");
        }

        if (appBarListener == null) {
            appBarListener = new FamilyPageCallback(this);
            binding.appBar.addOnOffsetChangedListener(appBarListener);
        }

        // When PermissionHelper.isGranted is true, rootLayout is hidden; otherwise it is shown and
        // textTitle clicks go to a DialogClickListener.
        if (PermissionHelper.isGranted(e0())) {
            binding.rootLayout.setVisibility(View.GONE);
        } else {
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.textTitle.setOnClickListener(new DialogClickListener(this, 28));
        }
        // Handle pending scroll to top
        if (pendingScrollToTop) {
            binding.appBar.setExpanded(true, true);
            binding.listPets.scrollToPosition(0);
            pendingScrollToTop = false;
        }

        // The entrance sequence is considered only when AppConfig.retryCount is 0; any other count
        // just hides the top and background images.
        if (AppConfig.retryCount == 0) {
            if (AppConfig.firstLaunch) {
                UserEntity u = SessionManager.getCurrentUser();
                if (u != null) {
                    // The null check comes before the comparison because unboxing a null vip level
                    // would throw. A user with a level above 0 gets the final static state right
                    // away, and any existing entrance animation is discarded.
                    if (u.getVipLevel() != null && u.getVipLevel() > 0) {
                        if (entranceAnimator != null) {
                            entranceAnimator.removeAllListeners();
                            entranceAnimator.cancel();
                            entranceAnimator = null;
                        }

                        binding.layoutActions.setAlpha(0f);
                        binding.dividerView.setVisibility(View.GONE);
                        binding.imageBanner.setAlpha(1f);
                        binding.imageTop.setVisibility(View.VISIBLE);
                        binding.imageBackground.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }

            binding.imageTop.setVisibility(View.GONE);
            binding.imageBackground.setVisibility(View.GONE);

            // A set paused by V is resumed here instead of being rebuilt; resume has no effect on
            // an animator that is not paused.
            if (entranceAnimator != null) {
                entranceAnimator.resume();
                return;
            }

            entranceAnimator = new AnimatorSet();

            ValueAnimator animator0 = createFadeAnimator(1f, 0f, binding.layoutActions, 10000L);

            ValueAnimator animator1 = createSlideAnimator(binding.dividerView, 1f, 0f);
            animator1.setInterpolator(new DecelerateInterpolator());

            ValueAnimator animator2 = createFadeAnimator(0f, 1f, binding.imageBanner, 150L);

            ValueAnimator animator3 = createSlideAnimator(binding.dividerView, 0f, 1f);
            animator3.setInterpolator(new AccelerateInterpolator(2));

            ValueAnimator animator4 = createFadeAnimator(1f, 0f, binding.imageBanner, 150L);
            ValueAnimator animator5 = createFadeAnimator(0f, 1f, binding.layoutActions, 0L);

            LinearLayoutCompat layoutActions = binding.layoutActions;

            ValueAnimator animator6 = ValueAnimator.ofFloat(0.1f, 1f);
            animator6.setStartDelay(0L);
            animator6.setDuration(500L);
            animator6.addUpdateListener(new AnimatorUpdateHandler(layoutActions, 11));
            animator6.setInterpolator(new OvershootInterpolator());

            AnimatorSet animatorSet1 = new AnimatorSet();
            animatorSet1.playTogether(animator1, animator2);

            AnimatorSet animatorSet2 = new AnimatorSet();
            animatorSet2.playTogether(animator3, animator4);

            AnimatorSet animatorSet3 = new AnimatorSet();
            animatorSet3.playTogether(animator5, animator6);
            // HintAnimatorListener is attached to the third set only, not to the whole sequence.
            animatorSet3.addListener(new HintAnimatorListener(this));

            // Timeline after the 2500 ms start delay: set 2 (divider slide in, banner fade out
            // after 150 ms) ends at 3000 ms, set 3 (actions fade in plus a 500 ms overshoot value
            // run) ends at 3500 ms, animator0 waits 10000 ms and fades for 350 ms to end at 13850
            // ms, and set 1 ends at 14350 ms.
            entranceAnimator.playSequentially(animatorSet2, animatorSet3, animator0, animatorSet1);
            entranceAnimator.addListener(new TickerAnimatorListener(this, 2));
            entranceAnimator.setStartDelay(2500L);
            entranceAnimator.start();
        } else {
            binding.imageTop.setVisibility(View.GONE);
            binding.imageBackground.setVisibility(View.GONE);
        }
    }

    @Override
    public final void V() {
        // Timers are cancelled and nulled so that W and startCarousel can create new ones, while
        // the entrance set is only paused so the next W can resume it.
        Z = true;

        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }

        if (carouselTimer != null) {
            carouselTimer.cancel();
            carouselTimer = null;
        }

        if (entranceAnimator != null) {
            entranceAnimator.pause();
        }
    }

    @Override
    public final void Q() {
        if (entranceAnimator != null) {
            // Listeners are removed before cancel, because cancel would otherwise deliver cancel
            // and end callbacks to TickerAnimatorListener during teardown.
            entranceAnimator.removeAllListeners();
            entranceAnimator.cancel();
            entranceAnimator = null;
        }

        viewModel.removeObserver(dataChangeListener);
        AppBarLayout appBar = binding.appBar;
        // The listener is read into a local so the null check and the removal use the same
        // reference before the field is cleared.
        FamilyPageCallback listener = appBarListener;
        // appBarListener is dropped from appBar so the next W registers a fresh one instead of
        // stacking.
        if (listener != null) {
            appBar.removeOnOffsetChangedListener(listener);
        }
        appBarListener = null;

        super.Q();
    }

    /**
     * Example: five tags give two labels at y = 0 and y = ITEM_HEIGHT, with displayedCount ending
     * at 2. An empty list adds no label, hides the container and posts nothing. A null binding
     * returns after the cancel, leaving tagList null.
     */
    public final void showTags(List<Banner> tags) {
        if (scrollAnimator != null) {
            tagList = null;
            scrollAnimator.cancel();
        }

        if (binding == null) {
            return;
        }

        tagList = tags;
        displayedCount = 0;

        // Remove all child views from the frame container
        binding.frameContainer.removeAllViews();

        // At most two tags are rendered, however many are passed in.
        int maxDisplayedTags = Math.min(2, tags.size());

        while (displayedCount < maxDisplayedTags) {
            // Initialize a TextView with specific attributes
            AppCompatTextView tv = new AppCompatTextView(requireContext(), null);
            tv.setTextColor(Color.parseColor("#773807"));
            tv.setTextSize(14);

            // Set the text to the tag's title
            tv.setText(tags.get(displayedCount).title);

            // Store the tag object in the view's tag for later retrieval
            tv.setTag(tags.get(displayedCount));

            // Set text alignment to center vertically
            tv.setGravity(Gravity.CENTER_VERTICAL);

            // Position the TextView vertically based on its index
            tv.setY(displayedCount * ITEM_HEIGHT);

            // Define the measurement specifications for the TextView
            tv.measure(UNSPECIFIED_SPEC, ITEM_HEIGHT);

            // Set layout parameters for the TextView to match the measured dimensions
            tv.setLayoutParams(new ViewGroup.LayoutParams(tv.getMeasuredWidth(), ITEM_HEIGHT));

            // Add a click listener to handle user interaction with the TextView
            tv.setOnClickListener(new NavigationClickListener(6));

            // Add the configured TextView to the frame container
            binding.frameContainer.addView(tv);

            // Increment the counter for displayed tags
            displayedCount++;
        }
        // Checked after the loop, which adds nothing for an empty list; only a non-empty list
        // makes the container visible and schedules the follow-up task.
        if (tags.isEmpty()) {
            binding.frameContainer.setVisibility(View.GONE);
            return;
        } else {
            binding.frameContainer.setVisibility(View.VISIBLE);
        }
        // Posting defers DispatchTask until the container, with its new children, has been through
        // layout.
        binding.frameContainer.post(new DispatchTask(this, 5));
    }


    /**
     * Builds but does not start a 500 ms float animator, and enables outline clipping on the view
     * as soon as it is created. RevealUpdateListener receives the radius, height and width in that
     * order, so 15 dp, 3 dp and 21 dp map to those positions.
     */
    public final ValueAnimator createSlideAnimator(View view, float start, float end) {
        ValueAnimator slideAnimator = ValueAnimator.ofFloat(start, end);
        slideAnimator.setStartDelay(0L);
        slideAnimator.setDuration(500L);

        // Clip the view to its outline
        view.setClipToOutline(true);

        // Get dimensions for animation
        int revealRadius = DensityUtil.dpToPx(15);
        int viewWidth = DensityUtil.dpToPx(21);
        int viewHeight = DensityUtil.dpToPx(3);

        slideAnimator.addUpdateListener(
                new RevealUpdateListener(this, view, revealRadius, viewHeight, viewWidth)
        );

        slideAnimator.addListener(new StateAnimatorListener(view, 28));

        return slideAnimator;
    }

    /**
     * Animates integers from 0 to ITEM_HEIGHT after a 2 s delay; the animator is stored in
     * scrollAnimator so that a later showTags can cancel it.
     */
    public final void startIndicatorAnimation() {
        // Initialize a ValueAnimator to animate an integer value from 0 to ITEM_HEIGHT
        scrollAnimator = ValueAnimator.ofInt(0, ITEM_HEIGHT);

        // Set the duration for the animation to 1000 milliseconds (1 second)
        scrollAnimator.setDuration(1000);

        // Add an update listener to the animator to handle each frame of the animation
        scrollAnimator.addUpdateListener(new AnimatedUpdateListener(
                this, 27
        ));

        // Add a listener to manage animation start and end events
        scrollAnimator.addListener(new TickerAnimatorListener(this, 1));

        // Set a start delay of 2000 milliseconds (2 seconds) before the animation starts
        scrollAnimator.setStartDelay(2000L);

        // Start the animation
        scrollAnimator.start();
    }

    /**
     * Animates integers from 0 to height over 3 s after a 1 s delay, and overwrites scrollAnimator
     * just as startIndicatorAnimation does.
     */
    public final void startProgressAnimator(int height) {
        scrollAnimator = ValueAnimator.ofInt(0, height);

        scrollAnimator.setDuration(3000);

        scrollAnimator.addUpdateListener(new AnimatorUpdateHandler(this, 12));

        scrollAnimator.addListener(new TickerAnimatorListener(this, 0));

        scrollAnimator.setStartDelay(1000L);

        scrollAnimator.start();
    }

    /**
     * A null action omits the "action" extra. The transition options come from h_2.a with listPets
     * and the name "post:list".
     */
    public static void openPostsMain(FamilyFragment fragment, String action) {
        FragmentActivity activity = fragment.e0();
        Intent intent = new Intent(activity, PostsMainActivity.class);
        intent.putExtra("shared_element", true);
        if (action != null) {
            intent.putExtra("action", action);
        }
        activity.startActivity(intent, h_2.a(activity, fragment.binding.listPets, "post:list").toBundle());
    }

    /**
     * Nothing happens when pendingCode is 1 or less or a carousel timer already exists. Otherwise,
     * for example with 3 pages, ViewPostTask first runs after 5 s and then every 5 s until V
     * cancels it.
     */
    public static void startCarousel(FamilyFragment fragment) {
        int total = fragment.viewModel.pendingCode;
        if (total <= 1) {
            return;
        }
        if (fragment.carouselTimer != null) {
            return;
        }
        fragment.carouselTimer = new Timer();
        fragment.carouselTimer.schedule(new ViewPostTask(total, 8, fragment), 5000L, 5000L);
    }

    /**
     * Every fade lasts 350 ms after the given delay, for example a 10000 ms wait before the
     * actions fade out in the entrance sequence.
     */
    public static ValueAnimator createFadeAnimator(float start, float end, View targetView, long delay) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setStartDelay(delay);
        animator.setDuration(350L);
        animator.addUpdateListener(new ViewAlphaUpdateListener(targetView, 3));
        return animator;
    }
}
