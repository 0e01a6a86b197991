/*
 * Runs the pet walk screen: a map with the walk's start, route and pee and poop markers, a
 * foldable bottom panel, a pager of selected pets, and controls that start, lock and stop a walk.
 * onCreate wires the views and WalkViewModel observers and requests the map; onMapReady configures
 * it and, with location permission, registers location and orientation listeners and reloads a
 * running walk. Starting flows through onAction, checkPermissionsAndStart, onAuth and
 * updateLocationAndStart, while stopWalk stops LocationService and removes the walk's markers and
 * route. The view model's walkState selects behaviour: 0 is the state before a walk and after
 * stopWalk, 1 and 3 count as running. Markers and animators live in lazily created fields, nulled
 * on teardown so they can be rebuilt.
 */
package com.garlador.client.ui.walk;

import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import app.ui.binding.ContentListBinding;
import app.ui.binding.DetailLayoutBinding;
import app.ui.binding.TextImageItemBinding;
import app.ui.binding.DialogButtonsBinding2;
import app.ui.binding.TabListBindingBase;

import app.dispatch.ActionPopup;
import app.dispatch.LiveDataObserverSlot;
import app.dispatch.MapRouteFragment;
import app.dispatch.NavigationClickListener;
import app.dispatch.PopupClickListener;
import app.dispatch.PopupDialog;
import app.dispatch.TabSelectionListener;
import app.dispatch.TabbedModel;
import app.dispatch.ValueObserver;

import app.db.query.ComponentHolder;
import app.db.query.TaskDispatcher2;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams;

import app.dateformat.DateFormats;
import util.EntityGson;
import app.dateformat.LocationHelper;
import app.dateformat.SensorCache;
import app.dateformat.WalkSensorListener;

import errors.IllegalStateFailure;

import mapsinternal.DelegateProxy;

import app.util3.Analytics;
import app.util3.AndroidUtils;
import common.CameraMoves;
import app.util3.ColorBindingAdapters;
import app.util3.DensityUtil;
import app.util3.DialogBuilder;
import app.util3.MarkerIconFactory;
import app.util3.WebNavigator;

import mapcallbacks.CallbackBinder;
import mapcallbacks.MapReadyCallback;

import mapdelegates.MarkerDelegate;
import mapdelegates.ParcelUtil;
import mapdelegates.PolylineDelegate;

import mapinternal.MapDelegate;
import mapinternal.UiSettingsDelegate;

import mapobjects.CompassView;
import mapobjects.MarkerConfig;
import mapobjects.RouteLine;

import mapui.MapUiSettings;

import app.breed.CheckboxPanel;

import reactiveops.ApiResult;

import app.events.LocationDispatcher;
import app.events.StepCounterListener;

import compat.ServiceStarter;

import rationale.RationaleApi23;
import rationale.RationaleApi31;
import rationale.RationaleApi32;

import device.DeviceUtil;

import app.ui.helpers.PageChangeDispatcher;
import app.ui.MultiAnimatorListener;
import animators.CountUpdateListener;
import app.moment.CallbackDispatcher;
import mapevents.MapEventHandler;
import app.feedback.TaskDispatcher;
import garlador.callbacks.MultiCallback;
import app.ui.support.RefreshTask;
import app.garlador.ui.AnimatorUpdateHandler;
import app.home2.CardPageTransformer;
import app.billing.TaskCallback;
import app.coupon.ActionDispatcher;

import app.gartavio.WalkDismissListener;
import app.gartavio.WalkAnimatorUpdater;
import app.gartavio.WalkAnimatorEnd;
import app.gartavio.WalkClickListener;
import app.gartavio.WalkConsumer;
import app.gartavio.WalkDragListener;
import app.gartavio.WalkHolder;
import app.gartavio.WalkLayoutRunnable;
import app.gartavio.WalkObserver;
import app.gartavio.WalkRunnable;
import app.gartavio.WalkStartClickListener;
import app.gartavio.WalkViewModel;

import walk.WalkManager;
import walk.WalkPetRecord;
import walk.WalkResult;
import walk.WalkTargetOption;

import app.pets2.UserRepository;

import app.paging.ui.AppConfig;
import app.paging.ui.BaseActivity;
import app.paging.ui.ObservableViewModel;
import app.paging.ui.ViewModelBinding;

import databinding.PagerObserver;
import app.databinding.ViewDataBinding;
import app.databinding.BindingUtil2;
import app.pets.PetSelectionFragment;

import app.share.ActionClickListener;
import app.share.AnimatedUpdateListener;

import reactivemap.MapSource;


import mainthread.MainScheduler;
import observers.ResultObserver;
import schedulers.IoScheduler;

import app.session.SessionManager;

import permission.PermissionRequest;

import tasks.ViewRunnable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.services.LocationService;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.camera.CameraActivity;
import com.garlador.client.ui.obtaRio.GameMainActivity;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Path;
import android.hardware.Sensor;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

public class WalkMainActivity extends BaseActivity
        implements MapReadyCallback, View.OnTouchListener {

    /**
     * Content width is the screen width less a 16 dp margin on each side, capped at 440 dp. At
     * density 2 on a 720 px wide screen: 720 − 64 = 656, under the 880 px cap, so 656. Being
     * static, it is computed once from DensityUtil.metrics when the class loads.
     */
    public static final int MAX_CONTENT_WIDTH_PX =
            Math.min(DensityUtil.metrics.widthPixels - DensityUtil.dp(16.0f) * 2, DensityUtil.dp(440.0f));
    public static final int SIZE_32_PX = DensityUtil.dp(32.0f);
    public static final int SIZE_20_PX = DensityUtil.dp(20.0f);
    /**
     * Size 0 with mode 0 is MeasureSpec.UNSPECIFIED, so views measured with it report their
     * natural size; showRankMessages relies on this to size each ticker item before placing it.
     */
    public static final int UNSPECIFIED_MEASURE_SPEC = View.MeasureSpec.makeMeasureSpec(0, 0);

    /**
     * Panel heights in pixels for the current density; showDragHint compares the root panel's
     * height with COLLAPSED_HEIGHT_PX exactly.
     */
    public final int MAP_HEIGHT_PX = DensityUtil.dp(334.0F);
    public final int COLLAPSED_HEIGHT_PX = DensityUtil.dp(138.0F);
    /**
     * The distance between map height and collapsed height: 334 − 138 = 196 dp, so 392 px at
     * density 2.
     */
    public final int SHEET_SLIDE_RANGE_PX = MAP_HEIGHT_PX - COLLAPSED_HEIGHT_PX;

    public GoogleMap googleMap;
    /**
     * Polyline of the current walk; stopWalk sends it delegate call 1 and then nulls it.
     */
    public RouteLine recordingSession;
    /**
     * startMarker doubles as the guard in placeStartMarker, so the start and heading markers are
     * placed once per walk until stopWalk removes and nulls them.
     */
    public CompassView routeMarker, headingMarker, startMarker, overlay;
    public CheckboxPanel petPickerPopup;
    public PopupDialog walkTargetPopup;
    public MapRouteFragment guidePopup;
    public ActionPopup permissionPopup;
    public AnimatorSet pressAnimatorSet;
    /**
     * headingAnimator and resetAnimator are checked before reuse: startMapRotation returns while
     * headingAnimator is set, and resetPressAnimation builds resetAnimator only once. While
     * countAnimator is non-null, showRankMessages does nothing.
     */
    public ValueAnimator headingAnimator, resetAnimator, pulseAnimator, countAnimator;
    /**
     * Created by startStepTimer and cancelled and nulled by onPause and stopWalk, so at most one
     * timer ticks while the screen is in front.
     */
    public Timer walkTimer;
    public WalkHolder motionListener;
    public LocationDispatcher locationListener;
    /**
     * Lists of CompassView markers, made on the first record or draw and set back to null by
     * stopWalk.
     */
    public ArrayList poopMarkers, peeMarkers;
    public long lastTouchTime;
    /**
     * Raw screen coordinates and time of the last ACTION_DOWN on the close icon, used by onTouch
     * to tell a drag or a short press from a full hold.
     */
    public float touchDownX, touchDownY;
    /**
     * quickStart comes from the "quick" intent extra and skips the explanatory popup and the
     * permission request in onAuth. followLocation is cleared by showChoosePet so that onOK only
     * updates the selection instead of starting a walk. locationRequested is set by onAuth and
     * cleared, with locationPending, by updateLocationAndStart.
     */
    public boolean touchMoved = false, quickStart = false, followLocation = true, locationRequested,
            locationPending, needsMyLocation = true;
    /**
     * Index of the next message from tempList that the ticker has not yet laid out.
     */
    public int pendingCount;
    public List tempList;
    public View indicatorView;
    public app.compass.CompassView compassView;
    public StepCounterListener stepListener;
    /**
     * Added to the view model in onCreate and removed in onDestroy, so the view model stops
     * calling into the activity once it is destroyed.
     */
    public final LiveDataObserverSlot dataObserver = new LiveDataObserverSlot(this, 18);
    public final Handler hideHandler = new Handler();
    /**
     * One runnable instance is kept so showDragHint can cancel the hide it posted earlier before
     * posting a new one.
     */
    public final WalkLayoutRunnable hideHintRunnable = new WalkLayoutRunnable(this, 0);

    /**
     * Places a heading marker and a titled start marker at the same point, both centred on it with
     * anchors 0.5, 0.5. The startMarker check makes any later call a no-op until stopWalk removes
     * that marker, so only the first call of a walk sets the start position.
     */
    public static void placeStartMarker(WalkMainActivity activity, LatLng position) {
        if (activity.startMarker == null) {
            GoogleMap map = activity.googleMap;
            MarkerConfig headingOptions = new MarkerConfig();
            // The null check comes before either marker is made, so a null position leaves both
            // fields untouched.
            if (position == null) {
                throw new IllegalArgumentException("latlng cannot be null - a position is required.");
            }
            headingOptions.position = position;
            headingOptions.anchorU = 0.5F;
            headingOptions.anchorV = 0.5F;
            headingOptions.icon = MarkerIconFactory.fromResource(2131230946);
            activity.headingMarker = map.d(headingOptions);
            GoogleMap map2 = activity.googleMap;
            MarkerConfig startOptions = new MarkerConfig();
            startOptions.position = position;
            startOptions.anchorU = 0.5F;
            startOptions.anchorV = 0.5F;
            startOptions.title = activity.getString(2132018235);
            startOptions.icon = MarkerIconFactory.fromResource(2131231321);
            activity.startMarker = map2.d(startOptions);
            // Begins the looping heading animation as soon as a heading marker exists;
            // startMapRotation returns at once if one is already running.
            if (activity.headingMarker != null) {
                activity.startMapRotation();
            }
            CompassView marker = activity.startMarker;
            if (marker != null) {
                // Delegate call 11 on the new start marker; a RemoteException here, as in every
                // delegate call of this class, is rethrown wrapped in IllegalStateFailure with
                // code 7.
                try {
                    DelegateProxy delegate = (MarkerDelegate) marker.delegate;
                    delegate.transact(delegate.obtainData(), 11);
                    return;
                } catch (RemoteException e) {
                    throw new IllegalStateFailure(e, 7);
                }
            }
        }
    }

    /**
     * Applies a fold progress f from 0 to 1 to the bottom panel: the tag text fades in with f
     * while value, weight, size, age and subtitle texts fade out with 1 − f, the name text scales,
     * and both panel tints are blended with weight 1 − f between a colour resource and −1, which
     * as an ARGB int is opaque white.
     */
    static public void applyFoldProgress(WalkMainActivity walkMainActivity, float f2) {
        ((DetailLayoutBinding) walkMainActivity.binding).tagText.setAlpha(f2);
        // Name text scale runs from 24/42 ≈ 0.57 at f = 0 to 42/42 = 1 at f = 1; at f = 0.5 it is
        // (9 + 24)/42 ≈ 0.79.
        float f3 = (18.0f * f2 + 24.0f) / 42.0f;
        float f5 = 1.0f - f2;
        ((DetailLayoutBinding) walkMainActivity.binding).bottomPanel.setBackgroundTintList(ColorStateList.valueOf(ColorBindingAdapters.blend(f5, walkMainActivity.getColor(2131099715), -1)));
        ((DetailLayoutBinding) walkMainActivity.binding).overlayPanel.setBackgroundTintList(ColorStateList.valueOf(ColorBindingAdapters.blend(f5, -1, walkMainActivity.getColor(2131099795))));
        ((DetailLayoutBinding) walkMainActivity.binding).nameText.setScaleX(f3);
        ((DetailLayoutBinding) walkMainActivity.binding).nameText.setScaleY(f3);
        ((DetailLayoutBinding) walkMainActivity.binding).valueText.setAlpha(f5);
        ((DetailLayoutBinding) walkMainActivity.binding).weightText.setAlpha(f5);
        ((DetailLayoutBinding) walkMainActivity.binding).sizeText.setAlpha(f5);
        ((DetailLayoutBinding) walkMainActivity.binding).ageText.setAlpha(f5);
        ((DetailLayoutBinding) walkMainActivity.binding).subtitleText.setAlpha(f5);
    }

    /**
     * Ends a walk: the location service is stopped first, then the route marker, route line, pee
     * and poop markers, start marker and heading marker are removed and their fields nulled, so
     * the next walk builds them afresh.
     */
    public static void stopWalk(WalkMainActivity activity, View view) {
        activity.stopService(new Intent(activity, LocationService.class));
        if (activity.walkTimer != null) {
            activity.walkTimer.cancel();
            activity.walkTimer = null;
        }
        if (activity.routeMarker != null) {
            activity.routeMarker.remove();
            activity.routeMarker = null;
        }
        RouteLine route = activity.recordingSession;
        if (route != null) {
            try {
                DelegateProxy delegate = (PolylineDelegate) route.delegate;
                // Delegate call 1 is sent to the route polyline before the field is dropped.
                delegate.transact(delegate.obtainData(), 1);
            } catch (RemoteException e) {
                throw new IllegalStateFailure(e, 7);
            }
            activity.recordingSession = null;
        }
        ArrayList arrayList = activity.poopMarkers;
        if (arrayList != null) {
            clearMarkers(arrayList);
            activity.poopMarkers = null;
        }
        ArrayList arrayList2 = activity.peeMarkers;
        if (arrayList2 != null) {
            clearMarkers(arrayList2);
            activity.peeMarkers = null;
        }
        if (activity.startMarker != null) {
            activity.startMarker.remove();
            activity.startMarker = null;
        }
        if (activity.headingMarker != null) {
            // The heading animator is cancelled and nulled with its marker, because
            // startMapRotation only makes a new animator while the field is null.
            if (activity.headingAnimator != null) {
                activity.headingAnimator.cancel();
                activity.headingAnimator = null;
            }
            activity.headingMarker.remove();
            activity.headingMarker = null;
        }
        // Toggles the view model to state 0 with the last known location, passed longitude first;
        // with no known location the coordinates 0.0, 0.0 are sent.
        Location value = (Location) LocationHelper.getInstance().lastLocation;
        if (value != null) {
            ((WalkViewModel) activity.viewModel).onWalkToggle(view, 0, value.getLongitude(), value.getLatitude());
        } else {
            ((WalkViewModel) activity.viewModel).onWalkToggle(view, 0, 0.0d, 0.0d);
        }
        TextView textView = ((DetailLayoutBinding) activity.binding).nameText;
        WalkViewModel model = (WalkViewModel) activity.viewModel;
        // After the toggle the timer text shows 00:00:00 when the state is now 0; if the view
        // model kept another state, it shows the time elapsed since walkStartTime.
        textView.setText(model.walkState == 0 ? "00:00:00" : DateFormats.formatDuration(System.currentTimeMillis() - model.walkStartTime));
    }

    /**
     * Counts from 0 up to count at 10 ms per step, linearly: count 150 runs 1.5 s and count 0 has
     * zero duration. The animator stays in the field, and WalkAnimatorEnd with code 1 receives its
     * end.
     */
    public static void startCountAnimation(WalkMainActivity activity, int count) {
        (activity.countAnimator = ValueAnimator.ofInt(0, count)).setDuration(count * 10L);
        activity.countAnimator.setInterpolator(new LinearInterpolator());
        activity.countAnimator.addUpdateListener(new CountUpdateListener(activity));
        activity.countAnimator.addListener(new WalkAnimatorEnd(activity, 1));
        activity.countAnimator.start();
    }

    /**
     * Animates between two panel heights over 200 ms with deceleration; WalkAnimatorUpdater with
     * code 3 applies each value. The animator is not kept in a field.
     */
    public static void animatePanelHeight(WalkMainActivity activity, int fromHeight, int toHeight) {
        ValueAnimator animator = ValueAnimator.ofInt(fromHeight, toHeight);
        animator.setDuration(200L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new WalkAnimatorUpdater(activity, 3));
        animator.start();
    }

    /**
     * Shows the header hint only while the panel sits exactly at the collapsed height, and hides
     * it 2 s after the latest call. Removing the pending runnable first makes each call restart
     * the delay: calls at 0 s and 1.5 s hide the hint at 3.5 s.
     */
    public static void showDragHint(WalkMainActivity activity) {
        if (((DetailLayoutBinding) activity.binding).rootPanel.getLayoutParams().height != activity.COLLAPSED_HEIGHT_PX) {
            return;
        }
        ((DetailLayoutBinding) activity.binding).headerPanel.setVisibility(View.VISIBLE);
        Handler handler = activity.hideHandler;
        WalkLayoutRunnable runnable = activity.hideHintRunnable;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 2000L);
    }

    @Override
    public final int getLayoutId() {
        return 2131558557;
    }

    @Override
    public final Class getViewModelClass() {
        return WalkViewModel.class;
    }

    /**
     * Does nothing before onMapReady has stored the map. The marker is centred on the location and
     * appended to list, which callers create beforehand, so clearMarkers or stopWalk can remove it
     * later.
     */
    public final void addTrailMarker(Integer iconRes, Location location, ArrayList list) {
        GoogleMap map = this.googleMap;
        if (map == null) {
            return;
        }
        MarkerConfig options = new MarkerConfig();
        options.position = new LatLng(location.getLatitude(), location.getLongitude());
        options.anchorU = 0.5f;
        options.anchorV = 0.5f;
        options.icon = MarkerIconFactory.fromResource(iconRes);
        list.add(map.d(options));
    }

    /**
     * Accepts a null or empty list and then does nothing. Each element must be a CompassView;
     * after they are removed from the map the list is emptied but kept, so callers can reuse it.
     */
    public static void clearMarkers(ArrayList list) {
        if (list != null && !list.isEmpty()) {
            Iterator markerIterator = list.iterator();
            while (markerIterator.hasNext()) {
                ((CompassView) markerIterator.next()).remove();
            }
            list.clear();
        }
    }

    /**
     * The view is disabled before navigating so a second tap cannot open the page twice; it stays
     * disabled at least until the ViewRunnable posted 500 ms later runs. Unlike openDirectly, the
     * page opens through navigateForResult.
     */
    public static void open(View view) {
        view.setEnabled(false);
        WebNavigator.navigateForResult("https://www.garlador.com/app/walking/index", null, null, view, -1008600);
        new Handler().postDelayed(new ViewRunnable(view, 1), 500L);
    }

    /**
     * Opens the same walking page without asking for a result and without disabling the view.
     */
    public static void openDirectly(View view) {
        WebNavigator.navigate("https://www.garlador.com/app/walking/index", null, null, view);
    }

    /**
     * Adds the pet id as a petId query parameter when one is given and passes the pair quick=true
     * in both cases; onCreate reads a string extra named "quick" through Boolean.parseBoolean into
     * quickStart.
     */
    public static void openWalkingPage(Long petId) {
        if (petId == null) {
            WebNavigator.navigate("https://www.garlador.com/app/walking/index", "quick", "true", null);
        } else {
            WebNavigator.navigate("https://www.garlador.com/app/walking/index?petId=" + petId, "quick", "true", null);
        }
    }

    /**
     * Returns on devices without the step counter feature. Sensor type 19 is the step counter and
     * rate 2 is SENSOR_DELAY_UI. The null check keeps one registration at a time; onPause
     * unregisters and nulls the listener so onResume or onAuth can register a new one.
     */
    public final void startStepCounter() {
        if (!SensorCache.context.getPackageManager().hasSystemFeature("android.hardware.sensor.stepcounter")) {
            return;
        }
        if (this.stepListener == null) {
            StepCounterListener adapter = new StepCounterListener(this, 1);
            this.stepListener = adapter;
            Sensor sensor = SensorCache.sensorManager.getDefaultSensor(19);
            SensorCache.sensorManager.registerListener(adapter, sensor, 2);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The title is hidden, and the next statement gives the toolbar a top margin equal to the
        // status bar height so it sits below the status bar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((LayoutParams) ((DetailLayoutBinding) binding).toolbar.getLayoutParams()).topMargin = DeviceUtil.statusBarHeight();
        // Only the first ImageButton among the toolbar's children is restyled, to 40 dp square
        // with 7 dp elevation, a 16 dp start margin and a background resource; the break ends the
        // loop there.
        for (int i2 = 0; i2 < ((DetailLayoutBinding) binding).toolbar.getChildCount(); i2++) {
            View childAt = ((DetailLayoutBinding) binding).toolbar.getChildAt(i2);
            if (childAt instanceof ImageButton) {
                ImageButton button = (ImageButton) childAt;
                int size = DensityUtil.dp(40.0F);
                button.setElevation(DensityUtil.dp(7.0F));
                Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) button.getLayoutParams();
                layoutParams.width = size;
                layoutParams.height = size;
                layoutParams.setMarginStart(DensityUtil.dp(16.0F));
                button.setBackgroundResource(2131231074);
                break;
            }
        }
        ((DetailLayoutBinding) binding).closeIcon.setOnTouchListener(this);
        ((DetailLayoutBinding) binding).statusText.setOnClickListener(new WalkClickListener(this, 1));
        ((DetailLayoutBinding) binding).leftIcon.setOnClickListener(new WalkStartClickListener(this));
        ((WalkViewModel) viewModel).alertSignal.observe(this, new WalkObserver(this, 4));
        ((WalkViewModel) viewModel).walkResult.observe(this, new WalkObserver(this, 0));
        ((WalkViewModel) viewModel).stepCount.observe(this, new WalkObserver(this, 1));
        ((WalkViewModel) viewModel).ready.observe(this, new WalkObserver(this, 2));
        ((WalkViewModel) viewModel).addObserver(this.dataObserver);
        // Every observer here is bound to this activity's lifecycle, and the WalkObserver codes 0
        // to 4 tell their handlers apart; LocationService.status is read as a static field of the
        // service class.
        LocationService.status.observe(this, new WalkObserver(this, 3));
        // A missing extra leaves quickStart false; any value other than "true", ignoring case,
        // sets it false.
        String stringExtra = getIntent().getStringExtra("quick");
        if (stringExtra != null) {
            this.quickStart = Boolean.parseBoolean(stringExtra);
        }
        // Without the map fragment getMapAsync is never called, googleMap stays null and the map
        // methods here return early. On wide screens the map's right margin is cleared through a
        // cloned ConstraintSet before the map is requested; onMapReady runs later with the map.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(2131362400);
        if (supportMapFragment != null) {
            if (DensityUtil.isWideScreen()) {
                ConstraintLayout constraintLayout = (ConstraintLayout) ((DetailLayoutBinding) binding).root;
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);
                constraintSet.getConstraint(2131362400).layout.rightMargin = 0;
                constraintSet.applyTo(constraintLayout);
                constraintLayout.setConstraintSet(null);
                constraintLayout.requestLayout();
            }
            supportMapFragment.getMapAsync(this);
        }
        ((DetailLayoutBinding) binding).nameText.setPivotY(0.0F);
        // The pivot sits at the top centre of the name text, so the scaling in applyFoldProgress
        // shrinks it toward its top middle; the X pivot is half the width given in its layout
        // params.
        View view = ((DetailLayoutBinding) binding).nameText;
        view.setPivotX(view.getLayoutParams().width / 2.0F);
        ((DetailLayoutBinding) binding).secondDivider.setOnTouchListener(new WalkDragListener(this, ((DetailLayoutBinding) binding).rootPanel));
        ViewPager2 viewPager2 = ((DetailLayoutBinding) binding).contentPager;
        CardPageTransformer transformer = new CardPageTransformer(1);
        transformer.scaleBase = 0.0f;
        viewPager2.setPageTransformer(transformer);
        // The same dispatcher is both the pager's page-change callback and the handler given to
        // the petsUpdated observer.
        PageChangeDispatcher adapter = new PageChangeDispatcher(this, 14);
        ((DetailLayoutBinding) binding).contentPager.registerOnPageChangeCallback(adapter);
        ((WalkViewModel) viewModel).petsUpdated.observe(this, new PagerObserver(this, adapter));
        // ViewPager2 holds its pages in an internal RecyclerView at child 0. Without clipping and
        // with equal side padding, neighbouring pages show beside a centred page 54 dp wide: on a
        // 1080 px screen at density 3 the padding is (1080 − 162)/2 = 459 px each side.
        RecyclerView recyclerView = (RecyclerView) ((DetailLayoutBinding) binding).contentPager.getChildAt(0);
        recyclerView.setClipChildren(false);
        recyclerView.setClipToPadding(false);
        int padding = (DensityUtil.metrics.widthPixels - DensityUtil.dp(54.0F)) / 2;
        recyclerView.setPadding(padding, 0, padding, 0);
        // From API 29 the root panel's bottom margin grows by the navigation bar height so the
        // panel clears it; earlier versions return before that.
        if (Build.VERSION.SDK_INT < 29) {
            return;
        }
        LayoutParams params = (LayoutParams) ((DetailLayoutBinding) binding).rootPanel.getLayoutParams();
        params.bottomMargin = DeviceUtil.navigationBarHeight() + params.bottomMargin;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Three menus are merged in inflation order, so index 0 below is the first item of the
        // first menu.
        getMenuInflater().inflate(2131689492, menu);
        getMenuInflater().inflate(2131689493, menu);
        getMenuInflater().inflate(2131689489, menu);
        int itemSize = DensityUtil.dp(44.0F);
        int margin = DensityUtil.dp(6.0F);
        int elevation = DensityUtil.dp(7.0F);
        // Each item gets a custom action view: a 44 dp square frame centred by gravity 17 (CENTER)
        // holding an ImageView with the item's icon, 7 dp elevation and a click listener for that
        // item. Items after the first get a background resource.
        for (int i2 = 0; i2 < menu.size(); i2++) {
            MenuItem item = menu.getItem(i2);
            FrameLayout frameLayout = new FrameLayout(this);
            Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(itemSize, itemSize);
            layoutParams.gravity = 17;
            frameLayout.setLayoutParams(layoutParams);
            ImageView imageView = new ImageView(this);
            imageView.setElevation(elevation);
            imageView.setImageDrawable(item.getIcon());
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setOnClickListener(new ActionClickListener(5, this, item));
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(itemSize, itemSize);
            layoutParams2.gravity = 17;
            layoutParams2.setMargins(margin, 0, margin, 0);
            frameLayout.addView(imageView, layoutParams2);
            if (i2 != 0) {
                imageView.setBackgroundResource(2131231074);
            } else {
                // When AppConfig.adShown is set, the first icon pulses once from 0.8 to 1 with a
                // bounce over 1 s after a 1.2 s delay; onPause pauses it, onResume resumes it and
                // onDestroy cancels it.
                if (AppConfig.adShown) {
                    ValueAnimator ofFloat = ValueAnimator.ofFloat(0.8f, 1.0f);
                    this.pulseAnimator = ofFloat;
                    ofFloat.addUpdateListener(new AnimatedUpdateListener(imageView, 29));
                    this.pulseAnimator.setInterpolator(new BounceInterpolator());
                    this.pulseAnimator.setDuration(1000L);
                    this.pulseAnimator.addListener(new WalkAnimatorEnd(this, 2));
                    this.pulseAnimator.setStartDelay(1200L);
                    this.pulseAnimator.start();
                }
                // The first image turns wrap_content wide and gets a 5 dp dot pinned top-end by
                // gravity 8388661; visibility 8 is GONE, so indicatorView stays hidden until other
                // code shows it.
                layoutParams2.width = -2;
                int dotSize = DensityUtil.dp(5.0F);
                FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(dotSize, dotSize);
                layoutParams3.setMarginEnd(margin);
                layoutParams3.gravity = 8388661;
                this.indicatorView = new View(this);
                this.indicatorView.setVisibility(8);
                this.indicatorView.setBackgroundResource(2131231074);
                this.indicatorView.setBackgroundTintList(ColorStateList.valueOf(getColor(2131099706)));
                frameLayout.addView(this.indicatorView, layoutParams3);
            }
            item.setActionView(frameLayout);
        }
        // Returning true displays the menu.
        return true;
    }

    @Override
    public final void onDestroy() {
        ((WalkViewModel) viewModel).removeObserver(this.dataObserver);
        // Teardown mirrors registerSensors: the location listener leaves LocationHelper and the
        // motion holder leaves SensorCache.listeners.
        if (this.locationListener != null) {
            LocationHelper.getInstance().removeListener(this.locationListener);
            this.locationListener = null;
        }
        WalkHolder motionListener = this.motionListener;
        if (motionListener != null) {
            if (SensorCache.listeners != null) {
                // Locks the same class monitor as registerSensors. The shared sensor listener is
                // unregistered only when no holder remains, so any other holders keep getting
                // readings.
                synchronized (SensorCache.class) {
                    if (SensorCache.listeners.contains(motionListener)) {
                        SensorCache.listeners.remove(motionListener);
                    }
                    if (SensorCache.listeners.isEmpty()) {
                        WalkSensorListener listener = SensorCache.sensorListener;
                        if (listener != null) {
                            SensorCache.sensorManager.unregisterListener(listener);
                        }
                    }
                }
            }
            this.motionListener = null;
        }
        ValueAnimator valueAnimator = this.pulseAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
            this.pulseAnimator = null;
        }
        // super.onDestroy runs last, after the listeners and pulse animator above are released.
        super.onDestroy();
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        // Delegate calls on the map follow: one carrying four ints, three zeros then 28 dp, with
        // code 39; a UI settings call carrying a single 0 with code 18; and a binder wrapping
        // CallbackDispatcher with code 96. Each RemoteException is rethrown as
        // IllegalStateFailure.
        this.googleMap = map;
        map.j();
        GoogleMap paddedMap = this.googleMap;
        int paddingPx = DensityUtil.dp(28.0F);
        try {
            DelegateProxy delegate = (MapDelegate) paddedMap.a;
            Parcel parcel = delegate.obtainData();
            parcel.writeInt(0);
            parcel.writeInt(0);
            parcel.writeInt(0);
            parcel.writeInt(paddingPx);
            delegate.transact(parcel, 39);
        } catch (RemoteException e) {
            throw new IllegalStateFailure(e, 7);
        }
        MapUiSettings uiSettings = this.googleMap.h();
        try {
            DelegateProxy delegate = (UiSettingsDelegate) uiSettings.delegate;
            Parcel parcel = delegate.obtainData();
            int version = ParcelUtil.version;
            parcel.writeInt(0);
            delegate.transact(parcel, 18);
        } catch (RemoteException e) {
            throw new IllegalStateFailure(e, 7);
        }
        GoogleMap callbackMap = this.googleMap;
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 21);
        DelegateProxy mapDelegate = (MapDelegate) callbackMap.a;
        try {
            CallbackBinder callbackBinder = new CallbackBinder(callbackDispatcher);
            Parcel parcel = mapDelegate.obtainData();
            ParcelUtil.writeBinder(parcel, callbackBinder);
            mapDelegate.transact(parcel, 96);
        } catch (RemoteException e) {
            throw new IllegalStateFailure(e, 7);
        }
        // 0 is PackageManager.PERMISSION_GRANTED. With neither location permission the camera goes
        // to a fixed fallback position and the method ends before any listener is registered;
        // refreshServices registers them later once permission is held.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0
                && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            this.googleMap.i(CameraMoves.moveTo(new LatLng(40.7128, -74.006)));
            return;
        }
        // With permission, the location and orientation listeners are registered and a binder
        // wrapping MapEventHandler is sent with code 33.
        this.needsMyLocation = true;
        registerSensors();
        GoogleMap locationMap = this.googleMap;
        MapEventHandler mapEventHandler = new MapEventHandler(this, 21);
        DelegateProxy locationDelegate = (MapDelegate) locationMap.a;
        try {
            CallbackBinder callbackBinder = new CallbackBinder(mapEventHandler);
            Parcel parcel = locationDelegate.obtainData();
            ParcelUtil.writeBinder(parcel, callbackBinder);
            locationDelegate.transact(parcel, 33);
        } catch (RemoteException e) {
            throw new IllegalStateFailure(e, 7);
        }
        // A walk in state 1 or 3 is reloaded here because loadWalkData returns early while the map
        // is null, which covers a walk already running when the screen opened.
        int state = ((WalkViewModel) viewModel).walkState;
        if (state != 1 && state != 3) {
            return;
        }
        loadWalkData();
    }

    @Override
    public final void onPause() {
        // Stopping the timer and step counter here pairs with onResume, which starts them again
        // only for a running walk.
        super.onPause();
        Timer timer = this.walkTimer;
        if (timer != null) {
            timer.cancel();
            this.walkTimer = null;
        }
        StepCounterListener stepCounterListener = this.stepListener;
        if (stepCounterListener != null) {
            SensorCache.sensorManager.unregisterListener(stepCounterListener);
            this.stepListener = null;
        }
        // The pulse is paused, not cancelled, so onResume can continue it; the heading animator is
        // cancelled and nulled so startMapRotation can build a new one on resume.
        ValueAnimator valueAnimator = this.pulseAnimator;
        if (valueAnimator != null) {
            valueAnimator.pause();
        }
        ValueAnimator valueAnimator2 = this.headingAnimator;
        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
            this.headingAnimator = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // startStepTimer checks the walk state itself. For a running walk the location service and
        // listeners return only if a location permission is held, and the step counter only below
        // API 29 or with ACTIVITY_RECOGNITION granted.
        startStepTimer();
        int i2 = ((WalkViewModel) viewModel).walkState;
        if (i2 == 1 || i2 == 3) {
            if (PermissionRequest.isGranted("android.permission.ACCESS_FINE_LOCATION") || PermissionRequest.isGranted("android.permission.ACCESS_COARSE_LOCATION")) {
                refreshServices();
            }
            if (Build.VERSION.SDK_INT < 29 || PermissionRequest.isGranted("android.permission.ACTIVITY_RECOGNITION")) {
                startStepCounter();
            }
        }
        // A quick start on an idle walk is deferred by 250 ms through WalkRunnable with code 1.
        if (this.quickStart) {
            if (((WalkViewModel) viewModel).walkState == 0) {
                new Handler().postDelayed(new WalkRunnable(this, 1), 250L);
            }
        }
        ValueAnimator valueAnimator = this.pulseAnimator;
        if (valueAnimator != null) {
            valueAnimator.resume();
        }
        // Restarts the heading animation cancelled in onPause; it does nothing until a heading
        // marker exists.
        startMapRotation();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action codes: 0 is ACTION_DOWN, 1 ACTION_UP, 2 ACTION_MOVE. Only state 3 runs the hold
        // animation; outside it a tap only clears a non-zero loading indicator progress. Every
        // path returns true, so the close icon consumes all its touches.
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked == 2) {
                    float rawX = motionEvent.getRawX() - this.touchDownX;
                    float rawY = motionEvent.getRawY() - this.touchDownY;
                    // The slop is 20 raw pixels on either axis, not scaled by density. Moving past
                    // it in state 3 cancels the hold and animates the icon back.
                    if (Math.abs(rawX) > 20.0f || Math.abs(rawY) > 20.0f) {
                        this.touchMoved = true;
                        if (((WalkViewModel) viewModel).walkState == 3) {
                            resetPressAnimation();
                            return true;
                        }
                    }
                }
            } else if (!this.touchMoved) {
                if (((WalkViewModel) viewModel).walkState != 3) {
                    if (((DetailLayoutBinding) binding).loadingIndicator.getProgress() != 0) {
                        ((DetailLayoutBinding) binding).loadingIndicator.setProgress(0);
                        return true;
                    }
                } else if (System.currentTimeMillis() - this.lastTouchTime < 1000) {
                    resetPressAnimation();
                    return true;
                }
            }
        } else {
            // A new press clears touchMoved and records where and when it began.
            this.touchDownX = motionEvent.getRawX();
            this.touchDownY = motionEvent.getRawY();
            this.touchMoved = false;
            this.lastTouchTime = System.currentTimeMillis();
            if (((WalkViewModel) viewModel).walkState == 3) {
                // Built once: a 200 ms scale from 1 to 2, then an 800 ms progress from 0 to 100,
                // played in sequence; MultiAnimatorListener with code 10 gets the end of the
                // progress. Any running reset animation is cancelled before the set starts.
                if (this.pressAnimatorSet == null) {
                    ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 2.0f);
                    ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
                    ofFloat.setDuration(200L);
                    ofFloat.addUpdateListener(new WalkAnimatorUpdater(this, 0));
                    ValueAnimator ofInt = ValueAnimator.ofInt(0, 100);
                    ofInt.addUpdateListener(new WalkAnimatorUpdater(this, 1));
                    ofInt.setDuration(800L);
                    ofInt.addListener(new MultiAnimatorListener(10, this, view));
                    AnimatorSet animatorSet = new AnimatorSet();
                    this.pressAnimatorSet = animatorSet;
                    animatorSet.playSequentially(ofFloat, ofInt);
                }
                ValueAnimator valueAnimator = this.resetAnimator;
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                }
                this.pressAnimatorSet.start();
            }
        }
        return true;
    }

    /**
     * granted ends true only when a location permission, ACTIVITY_RECOGNITION, and on API 33 and
     * above POST_NOTIFICATIONS are all held. If any is missing and this is not a quick start, the
     * explanatory popup is shown instead of proceeding; a quick start goes straight to onAuth.
     */
    public final void checkPermissionsAndStart(View view) {
        boolean granted;
        boolean recognitionGranted;

        if (!PermissionRequest.isGranted("android.permission.ACCESS_FINE_LOCATION") && !PermissionRequest.isGranted("android.permission.ACCESS_COARSE_LOCATION")) {
            granted = false;
        } else {
            granted = true;
        }
        if (granted) {
            recognitionGranted = PermissionRequest.isGranted("android.permission.ACTIVITY_RECOGNITION");
            if (recognitionGranted) {
                if (Build.VERSION.SDK_INT < 33 || PermissionRequest.isGranted("android.permission.POST_NOTIFICATIONS")) {
                    granted = true;
                } else {
                    granted = false;
                }
            } else {
                granted = false;
            }
        } else {
            granted = false;
        }
        if (!granted && !this.quickStart) {
            // The popup is made once and reused, but its dismiss listener is set anew each time;
            // it is shown at top-start of the root, gravity 8388659.
            if (this.permissionPopup == null) {
                ActionPopup actionPopup = new ActionPopup(this, 1);
                actionPopup.setAnimationStyle(2132082702);
                this.permissionPopup = actionPopup;
            }
            this.permissionPopup.dismissListener = new WalkDismissListener(this, 0);
            this.permissionPopup.showAtLocation(((DetailLayoutBinding) binding).root, 8388659, 0, 0);
            return;
        }
        onAuth(view);
    }

    /**
     * Continues a start after the explanatory popup, or directly. The popup's dismiss listener is
     * cleared before dismissing, so closing it here does not run WalkDismissListener.
     */
    public void onAuth(View view) {
        PopupWindow popupWindow = this.permissionPopup;
        if (popupWindow != null && popupWindow.isShowing()) {
            ActionPopup permissionPopup2 = this.permissionPopup;
            permissionPopup2.dismissListener = null;
            permissionPopup2.dismiss();
        }
        // Collects the permissions still missing. A quick start never requests them: without
        // location it starts at once through updateLocationAndStart, with location it starts the
        // service and listeners.
        ArrayList arrayList = new ArrayList();
        if (!PermissionRequest.isGranted("android.permission.ACCESS_FINE_LOCATION") && !PermissionRequest.isGranted("android.permission.ACCESS_COARSE_LOCATION")) {
            arrayList.add("android.permission.ACCESS_FINE_LOCATION");
            arrayList.add("android.permission.ACCESS_COARSE_LOCATION");
            if (this.quickStart) {
                updateLocationAndStart();
            }
        } else if (this.quickStart) {
            refreshServices();
        }
        // The step counter starts right away when allowed; below API 29 activity recognition needs
        // no runtime grant, so it is started without a check.
        if (Build.VERSION.SDK_INT >= 29) {
            if (PermissionRequest.isGranted("android.permission.ACTIVITY_RECOGNITION")) {
                startStepCounter();
            } else {
                arrayList.add("android.permission.ACTIVITY_RECOGNITION");
            }
        } else {
            startStepCounter();
        }
        if (Build.VERSION.SDK_INT >= 33 && !PermissionRequest.isGranted("android.permission.POST_NOTIFICATIONS")) {
            arrayList.add("android.permission.POST_NOTIFICATIONS");
        }
        // With nothing missing, the service and listeners start and the background location
        // rationale may appear; otherwise the missing permissions are requested and TaskDispatcher
        // with code 21 gets the outcome. locationRequested is set on every path.
        if (!this.quickStart) {
            if (arrayList.isEmpty()) {
                refreshServices();
                showBackgroundLocationDialog();
            } else {
                PermissionRequest request = PermissionRequest.of((String[]) arrayList.toArray(new String[0]));
                request.callback = new TaskDispatcher(this, 21);
                request.request();
            }
        }
        this.locationRequested = true;
    }

    /**
     * The service starts in any case, but listeners only once the map exists; onMapReady registers
     * them itself when the map arrives.
     */
    public final void refreshServices() {
        startLocationService();
        if (this.googleMap != null) {
            registerSensors();
        }
    }

    /**
     * The locationListener check keeps repeated calls from onMapReady and refreshServices from
     * adding duplicates. The motion holder is nested under it, so a holder is only made alongside
     * a new location listener.
     */
    public final void registerSensors() {
        if (this.locationListener == null) {
            this.locationListener = new LocationDispatcher(this, 5);
            LocationHelper.getInstance().addListener(this.locationListener);
            if (this.motionListener == null) {
                WalkHolder holder = this.motionListener = new WalkHolder(this);
                // The shared SensorCache fields are filled lazily: type 1 is the accelerometer and
                // type 2 the magnetic field sensor. Rate 3 below is SENSOR_DELAY_NORMAL.
                if (SensorCache.accelerometer == null) {
                    SensorCache.accelerometer = SensorCache.sensorManager.getDefaultSensor(1);
                }
                if (SensorCache.magnetometer == null) {
                    SensorCache.magnetometer = SensorCache.sensorManager.getDefaultSensor(2);
                }
                if (SensorCache.sensorListener == null) {
                    SensorCache.sensorListener = new WalkSensorListener();
                }
                if (SensorCache.listeners == null) {
                    SensorCache.listeners = new ArrayList<>();
                }
                synchronized (SensorCache.class) {
                    SensorCache.listeners.add(holder);
                    // The shared sensor listener is registered once, for the first holder
                    if (SensorCache.listeners.size() == 1) {
                        SensorCache.sensorManager.registerListener(SensorCache.sensorListener, SensorCache.accelerometer, 3);
                        SensorCache.sensorManager.registerListener(SensorCache.sensorListener, SensorCache.magnetometer, 3);
                    }
                }
            }
        }
    }

    /**
     * Nothing is shown below API 29, where background location is not a separate grant, or once it
     * is granted. Otherwise the rationale helper matching the SDK level decides.
     */
    public final void showBackgroundLocationDialog() {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean show;
        if (sdkInt < 29 ||
                PermissionRequest.isGranted("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            show = false;
        } else if (sdkInt < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS",
                "android.permission.ACCESS_BACKGROUND_LOCATION")) {
            show = false;
        } else if (sdkInt >= 32) {
            show = RationaleApi32.shouldShowRationale(this, "android.permission.ACCESS_BACKGROUND_LOCATION");
        } else if (sdkInt == 31) {
            show = RationaleApi31.shouldShowRationale(this, "android.permission.ACCESS_BACKGROUND_LOCATION");
        } else {
            show = RationaleApi23.shouldShowRationale(this, "android.permission.ACCESS_BACKGROUND_LOCATION");
        }
        if (show) {
            // A new popup is made on each call and not kept in permissionPopup, so onAuth's
            // dismissal does not reach it; its buttons get PopupClickListener with codes 0 and 1.
            ActionPopup permissionPopup2 = new ActionPopup(this, 0);
            permissionPopup2.setAnimationStyle(2132082702);
            ((DialogButtonsBinding2) permissionPopup2.binding).positiveButton.setOnClickListener(new PopupClickListener(permissionPopup2, 0));
            ((DialogButtonsBinding2) permissionPopup2.binding).negativeButton.setOnClickListener(new PopupClickListener(permissionPopup2, 1));
            permissionPopup2.showAtLocation(((DetailLayoutBinding) binding).root, 8388659, 0, 0);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request codes 125 and 8888 are handled alike: only result code 200 starts the walk
        // through updateLocationAndStart, and any other result re-enables statusText so the user
        // can try again.
        if (125 == requestCode) {
            if (resultCode == 200) {
                updateLocationAndStart();
                return;
            }
            ((DetailLayoutBinding) binding).statusText.setEnabled(true);
        } else if (requestCode == 8888) {
            if (resultCode == 200) {
                updateLocationAndStart();
                return;
            }
            ((DetailLayoutBinding) binding).statusText.setEnabled(true);
        }
    }

    /**
     * Moves the walk to state 3 with coordinates 0.0, 0.0; in that state the close icon needs a
     * full hold in onTouch.
     */
    public void onLock(View view) {
        ((WalkViewModel) viewModel).onWalkToggle(view, 3, 0.0d, 0.0d);
        Analytics.logEvent("event_walking_lock");
    }

    public void onRecordPee(View view) {
        // A view faded to alpha 0 ignores taps. The pet is selectedPets at selectedIndex, so the
        // selection must hold that index. The record gets latitude then longitude, or nulls
        // without a known location, and a marker is added only when a location exists.
        if (view.getAlpha() == 0.0f) {
            return;
        }
        showPlusOneAnimation(view);
        Location value = (Location) LocationHelper.getInstance().lastLocation;
        WalkViewModel model = (WalkViewModel) viewModel;
        PetEntity petEntity = (PetEntity) model.selectedPets.get(model.selectedIndex);
        if (value == null) {
            WalkManager.getInstance().getClass();
            WalkManager.recordPee(petEntity.getPetId().longValue(), null, null);
        } else {
            WalkManager.getInstance().getClass();
            WalkManager.recordPee(petEntity.getPetId().longValue(), value.getLatitude(), value.getLongitude());
        }
        // Property 230 is notified so bound views reread it.
        model.notifyChange(230);
        if (value != null) {
            if (this.peeMarkers == null) {
                this.peeMarkers = new ArrayList();
            }
            addTrailMarker(2131231347, value, this.peeMarkers);
        }
    }

    public void onRecordPoop(View view) {
        // Mirrors onRecordPee with a poop record, property 251 and poopMarkers.
        if (view.getAlpha() == 0.0f) {
            return;
        }
        showPlusOneAnimation(view);
        Location value = (Location) LocationHelper.getInstance().lastLocation;
        WalkViewModel model = (WalkViewModel) viewModel;
        PetEntity petEntity = (PetEntity) model.selectedPets.get(model.selectedIndex);
        if (value == null) {
            WalkManager.getInstance().getClass();
            WalkManager.recordPoop(petEntity.getPetId().longValue(), null, null);
        } else {
            WalkManager.getInstance().getClass();
            WalkManager.recordPoop(petEntity.getPetId().longValue(), value.getLatitude(), value.getLongitude());
        }
        model.notifyChange(251);
        if (value != null) {
            if (this.poopMarkers == null) {
                this.poopMarkers = new ArrayList();
            }
            addTrailMarker(2131231353, value, this.poopMarkers);
        }
    }

    /**
     * Floats a "+1" label centred over the tapped view and moves it 40 dp up over 350 ms;
     * MultiAnimatorListener with code 11 receives the label at the end. The root must be a
     * ConstraintLayout, and topToTop and startToStart set to 0 attach the label to the parent.
     */
    public final void showPlusOneAnimation(View view) {
        AppCompatTextView appCompatTextView = new AppCompatTextView(this, null);
        appCompatTextView.setTextColor(getColor(2131099717));
        appCompatTextView.setTextSize(20.0f);
        appCompatTextView.setElevation(DensityUtil.dp(10.0f));
        int[] location = new int[2];
        view.getLocationInWindow(location);
        appCompatTextView.setText("+1");
        LayoutParams params = new LayoutParams(-2, -2);
        params.topToTop = 0;
        params.startToStart = 0;
        // Measuring unspecified gives the label's natural size for centring. A 120 px view at
        // window x 300 with a 40 px label gives a start margin of 300 + (120 − 40)/2 = 340; window
        // coordinates serve as offsets inside root.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        appCompatTextView.measure(makeMeasureSpec, makeMeasureSpec);
        params.setMarginStart(((view.getWidth() - appCompatTextView.getMeasuredWidth()) / 2) + location[0]);
        params.topMargin = ((view.getHeight() - appCompatTextView.getMeasuredHeight()) / 2) + location[1];
        appCompatTextView.setLayoutParams(params);
        ((ViewGroup) ((DetailLayoutBinding) binding).root).addView(appCompatTextView);
        ValueAnimator ofInt = ValueAnimator.ofInt(0, DensityUtil.dp(-40.0f));
        ofInt.setDuration(350L);
        ofInt.setInterpolator(new AccelerateDecelerateInterpolator());
        ofInt.addUpdateListener(new AnimatedUpdateListener(appCompatTextView, 28));
        ofInt.addListener(new MultiAnimatorListener(11, this, appCompatTextView));
        ofInt.start();
    }

    /**
     * The view is disabled before the state is read. State 0 starts the permission flow, state 1
     * asks for confirmation, and any other state returns with the view left disabled.
     */
    public void onAction(View view) {
        view.setEnabled(false);
        int walkState = ((WalkViewModel) viewModel).walkState;
        if (walkState != 0) {
            if (walkState != 1) {
                return;
            }
            Analytics.logEvent("event_walking_start");
            // Walks shorter than 300000 ms, 5 minutes, get a different message and a
            // TaskDispatcher2 callback: started 2 minutes ago, 120000 < 300000 picks it; longer
            // walks get the ComponentHolder callback. In both, −1 is the positive button,
            // restyled, and −2 the negative, given new text.
            if (System.currentTimeMillis() - ((WalkViewModel) viewModel).walkStartTime < 300000) {
                AlertDialog dialog = DialogBuilder.showConfirm(view.getContext(), "",
                        view.getContext().getString(2132018304), new TaskDispatcher2(7, this, view, false));
                SessionManager.styleButton(2131099706, dialog.getButton(-1), dialog, -1, 2132017215);
                dialog.getButton(-2).setText(2132017213);
                return;
            }
            AlertDialog dialog = DialogBuilder.showConfirm(view.getContext(), "",
                    AndroidUtils.getString(2132018328), new ComponentHolder(this, view));
            SessionManager.styleButton(2131099706, dialog.getButton(-1), dialog, -1, 2132017290);
            dialog.getButton(-2).setText(2132017212);
            return;
        }
        checkPermissionsAndStart(view);
    }

    /**
     * Shared confirm handler for three popups, each handled only if showing: walk target, guide
     * and pet picker.
     */
    public void onOK(View view) {
        PopupWindow popupWindow = this.walkTargetPopup;
        if (popupWindow != null && popupWindow.isShowing()) {
            WalkViewModel walkViewModel = (WalkViewModel) viewModel;
            WalkTargetOption walkTargetOption = (WalkTargetOption) ((TabbedModel) walkTargetPopup.viewModel).getSelected();
            // An unchanged target only closes the popup. A new one replaces the alarm settings,
            // marks WalkManager inactive, cancels and reschedules the alarm, stores value and unit
            // in AppCache and notifies four properties.
            if (!walkTargetOption.equals(walkViewModel.alarmSettings)) {
                walkViewModel.alarmSettings = walkTargetOption;
                WalkManager.getInstance().walkActive = false;
                walkViewModel.cancelAlarm(view);
                walkViewModel.scheduleAlarm();

                WalkManager.getInstance().getClass();
                UserRepository.getInstance().getClass();
                UserEntity entity = UserRepository.getOnlineUser();
                // Keys end with the online user's member id, so each account keeps its own target:
                // member 42 stores under "walking_target42"; with no online user the suffix is
                // empty.
                String userId = "";
                if (entity != null) {
                    userId = String.valueOf(entity.getMemberId());
                }
                com.garlador.client.data.AppCache.getInstance().putObject(walkTargetOption.value, "walking_target".concat(userId));

                WalkManager.getInstance().getClass();
                UserRepository.getInstance().getClass();
                UserEntity entity2 = UserRepository.getOnlineUser();
                String userId2 = "";
                if (entity2 != null) {
                    userId2 = String.valueOf(entity2.getMemberId());
                }
                com.garlador.client.data.AppCache.getInstance().putObject(walkTargetOption.unit, "walking_target_ex".concat(userId2));

                walkViewModel.notifyChange(364);
                walkViewModel.notifyChange(365);
                walkViewModel.notifyChange(367);
                walkViewModel.notifyChange(361);
            }

            this.walkTargetPopup.dismiss();
        }
        PopupWindow popupWindow2 = this.guidePopup;
        if (popupWindow2 != null && popupWindow2.isShowing()) {
            this.guidePopup.dismiss();

            // When the guide flag is 1 the next step runs from WalkRunnable with code 2 after 250
            // ms; otherwise the guide overlay appears with a circular hole.
            if (com.garlador.client.data.AppCache.getInstance().getInt("guide_pet_walking_history_1") == 1) {
                new Handler().postDelayed(new WalkRunnable(this, 2), 250);
            } else {
                ((DetailLayoutBinding) binding).countText.setVisibility(View.VISIBLE);
                ((DetailLayoutBinding) binding).guideView.setVisibility(View.VISIBLE);
                ((DetailLayoutBinding) binding).hintText.setVisibility(View.VISIBLE);
                // The hole is centred half a toolbar height below the status bar and 37 dp from
                // the right edge, radius 22 dp. At density 3 on a 1080 px screen with a 72 px
                // status bar and 168 px toolbar: x = 969, y = 156, radius 66.
                float statusBarHeight = DeviceUtil.statusBarHeight();
                float centerY = DeviceUtil.toolbarHeight() / 2.0F + statusBarHeight;
                float centerX = DensityUtil.metrics.widthPixels - DensityUtil.dp(37.0f);
                Path circlePath = new Path();
                circlePath.addCircle(centerX, centerY, DensityUtil.dp(22.0f), Path.Direction.CW);
                ((DetailLayoutBinding) binding).guideView.setHoles(Collections.unmodifiableList(new ArrayList<>(Collections.singletonList(circlePath))));
                ((DetailLayoutBinding) binding).guideView.setOnClickListener(new NavigationClickListener(7));
                LayoutParams params = (LayoutParams) ((DetailLayoutBinding) binding).hintText.getLayoutParams();
                // The hint text starts just under the toolbar and status bar.
                params.topMargin = ((DetailLayoutBinding) binding).toolbar.getLayoutParams().height + DeviceUtil.statusBarHeight();
                ((DetailLayoutBinding) binding).countText.setOnClickListener(new WalkClickListener(this, 0));
            }
        }
        if (this.petPickerPopup != null && this.petPickerPopup.isShowing()) {
            Location value = (Location) LocationHelper.getInstance().lastLocation;
            // Without a known location, or after showChoosePet cleared followLocation, confirming
            // only replaces and publishes the selected pets; otherwise it starts the walk with the
            // chosen pets at the last known location.
            if (value == null || !followLocation) {
                WalkViewModel model = (WalkViewModel) viewModel;
                model.selectedPets = this.petPickerPopup.getSelectedItems();
                model.publishPets();
                model.notifyChange(243);
            } else {
                WalkViewModel model = (WalkViewModel) viewModel;
                model.startWalk(((DetailLayoutBinding) binding).statusText, this.petPickerPopup.getSelectedItems(), value.getLongitude(), value.getLatitude());
            }
            this.petPickerPopup.dismiss();
        }
    }

    /**
     * Runs once the summary of a finished walk is on screen: the bound views are brought up to the
     * idle state.
     */
    public final void refreshState() {
        ((WalkViewModel) viewModel).refreshViews();
    }

    /**
     * Runs when the summary closes: the pee and poop markers of the finished walk leave the map and
     * the timer shows zero again.
     */
    public final void resetWalkUi() {
        clearMarkers(this.peeMarkers);
        clearMarkers(this.poopMarkers);
        ((DetailLayoutBinding) binding).nameText.setText("00:00:00");
        refreshState();
    }

    /**
     * Fills the ticker with the walk rank messages (view model property 360). Items are laid in a
     * row starting at the container's right edge, SIZE_20_PX apart, until the row reaches twice the
     * container width; WalkAnimatorEnd feeds the remaining messages in as items scroll out. A list
     * arriving while the ticker runs is left for the next time the screen opens.
     */
    public final void showRankMessages() {
        List notices = ((WalkViewModel) viewModel).pets;
        if (notices == null || notices.isEmpty() || this.countAnimator != null) {
            return;
        }
        FrameLayout container = ((DetailLayoutBinding) binding).leftFrame;
        container.removeAllViews();
        this.tempList = notices;
        this.pendingCount = 0;
        // The first item begins at the container's right edge. For a 600 px container and 200 px
        // items: positions 600, 820 and 1040, after which x is 1260 ≥ 1200, so three items are
        // laid and pendingCount is 3. The do-while lays at least one item, even when the width is
        // still 0.
        int x = container.getWidth();
        do {
            TextImageItemBinding item = new TextImageItemBinding(
                    getLayoutInflater().inflate(2131558720, container, false));
            item.s(0, notices.get(this.pendingCount++));
            item.c();
            View itemRoot = item.s;
            // The binding is stored as the view's tag so later code can reach it from the view.
            itemRoot.setTag(item);
            itemRoot.measure(UNSPECIFIED_MEASURE_SPEC, UNSPECIFIED_MEASURE_SPEC);
            container.addView(itemRoot, new FrameLayout.LayoutParams(itemRoot.getMeasuredWidth(), SIZE_32_PX));
            itemRoot.setX(x);
            x += itemRoot.getMeasuredWidth() + SIZE_20_PX;
        } while (this.pendingCount < notices.size() && x < container.getWidth() * 2);
        container.setVisibility(View.VISIBLE);
        // Posted, so the runnable runs after the container has taken the new items.
        container.post(new WalkLayoutRunnable(this, 1));
    }

    /**
     * Cancels the hold and animates the close icon back to scale 1 over 200 ms. The reset animator
     * is built on the first call, starting from the icon's scale at that moment, and reused
     * afterwards. Progress drops to 0 at once.
     */
    public final void resetPressAnimation() {
        AnimatorSet pressAnimatorSet = this.pressAnimatorSet;
        if (pressAnimatorSet != null) {
            pressAnimatorSet.cancel();
        }
        if (this.resetAnimator == null) {
            this.resetAnimator = ValueAnimator.ofFloat(((DetailLayoutBinding) binding).closeIcon.getScaleX(), 1.0f);
            this.resetAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            this.resetAnimator.setDuration(200L);
            this.resetAnimator.addUpdateListener(new WalkAnimatorUpdater(this, 2));
            this.resetAnimator.addListener(new WalkAnimatorEnd(this, 0));
        }
        ((DetailLayoutBinding) binding).loadingIndicator.setProgress(0);
        this.resetAnimator.start();
    }

    /**
     * One full 360 turn every 12 s, linear and repeating without end (repeat count −1 is
     * INFINITE), so 30 degrees a second. Needs a heading marker, and the headingAnimator check
     * prevents a second animator.
     */
    public final void startMapRotation() {
        if (this.headingAnimator != null) {
            return;
        }
        if (this.headingMarker == null) {
            return;
        }
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 360.0f);
        this.headingAnimator = ofFloat;
        ofFloat.setDuration(12000);
        this.headingAnimator.setInterpolator(new LinearInterpolator());
        this.headingAnimator.setRepeatCount(-1);
        this.headingAnimator.addUpdateListener(new AnimatorUpdateHandler(this, 14));
        this.headingAnimator.start();
    }

    /**
     * Opens the camera screen and logs the event.
     */
    public void onTakePhoto(View view) {
        CameraActivity.open(view);
        Analytics.logEvent("event_walking_camera");
    }

    /**
     * Closes whichever of the walk target and pet picker popups is showing; the guide popup is
     * left open.
     */
    public void onClose(View view) {
        PopupWindow popupWindow = this.walkTargetPopup;
        if (popupWindow != null && popupWindow.isShowing()) {
            this.walkTargetPopup.dismiss();
        }
        PopupWindow popupWindow2 = this.petPickerPopup;
        if (popupWindow2 == null) {
            return;
        }
        if (popupWindow2.isShowing()) {
            this.petPickerPopup.dismiss();
        }
    }

    /**
     * Runs only in state 1 or 3 and when no timer exists. RefreshTask with code 3 runs at once and
     * then with a 1 s delay between runs, on the Timer's own background thread rather than the
     * main thread.
     */
    public final void startStepTimer() {
        int i2 = ((WalkViewModel) viewModel).walkState;
        if ((i2 == 1 || i2 == 3) && this.walkTimer == null) {
            Timer timer = new Timer();
            this.walkTimer = timer;
            timer.schedule(new RefreshTask(this, 3), 0L, 1000L);
        }
    }

    /**
     * Only while idle. The popup is made and its observers wired once; each time it opens, the
     * current alarm settings are preselected so the tabs show the stored target.
     */
    public void showWalkTargetOption(View view) {
        if (((WalkViewModel) viewModel).walkState != 0) {
            return;
        }
        if (walkTargetPopup == null) {
            PopupDialog dialog = new PopupDialog(this, null, 0);
            ((TabbedModel) dialog.viewModel).load();
            ((TabbedModel) dialog.viewModel).selectedLiveData.observe(this, new ValueObserver(dialog, 0));
            ((TabListBindingBase) dialog.binding).tabBar.addOnTabSelectedListener(new TabSelectionListener(dialog, 0));
            walkTargetPopup = dialog;
        }
        if (!walkTargetPopup.isShowing()) {
            ViewModelBinding popup = walkTargetPopup;
            WalkTargetOption option = ((WalkViewModel) viewModel).alarmSettings;
            ((TabbedModel) popup.viewModel).selectSingle(option);
            walkTargetPopup.showAtLocation(view, 8388659, 0, 0);
        }
    }

    /**
     * Toggles the view model to state 1 with the last known location, longitude first, or 0.0, 0.0
     * without one, then clears both request flags. Without a location no request is made.
     */
    public final void updateLocationAndStart() {
        Location value = (Location) LocationHelper.getInstance().lastLocation;
        if (value != null) {
            ((WalkViewModel) viewModel).onWalkToggle(((DetailLayoutBinding) binding).statusText, 1, value.getLongitude(), value.getLatitude());
        } else {
            ((WalkViewModel) viewModel).onWalkToggle(((DetailLayoutBinding) binding).statusText, 1, 0.0d, 0.0d);
        }
        this.locationRequested = false;
        this.locationPending = false;
        if (value == null) {
            return;
        }
        ObservableViewModel model = (WalkViewModel) this.viewModel;
        // ApiResult with ActionDispatcher 21 runs on the IO scheduler; MapSource passes its result
        // through TaskCallback along with the start location, and only then does delivery switch
        // to the main thread for WalkConsumer code 0, with errors going to ActionDispatcher 24.
        // The observer is collected in the view model's disposables.
        io.reactivex.Single apiResult = new ApiResult(new ActionDispatcher(21), 1);
        io.reactivex.Scheduler ioScheduler = IoScheduler.shared;
        io.reactivex.Single scheduledSource = apiResult.subscribeOn(ioScheduler).observeOn(ioScheduler);
        final Location location = value;
        MapSource mapSource = new MapSource(scheduledSource, new TaskCallback(1, this, location), 0);
        io.reactivex.Single deferred = mapSource.observeOn(MainScheduler.mainThread());

        WalkConsumer walkConsumer = new WalkConsumer(this, 0);
        ActionDispatcher errorHandler = new ActionDispatcher(24);
        ResultObserver resultObserver = new ResultObserver(0, walkConsumer, errorHandler);
        deferred.subscribe(resultObserver);
        model.disposables.add(resultObserver);
    }

    /**
     * Returns before the map exists; onMapReady calls it again for a running walk. The pet request
     * is subscribed right after, without waiting for this one.
     */
    public final void loadWalkData() {
        if (this.googleMap == null) {
            return;
        }
        ObservableViewModel model = (WalkViewModel) this.viewModel;
        io.reactivex.Single deferred = new ApiResult(new ActionDispatcher(22), 1).subscribeOn(IoScheduler.shared).observeOn(MainScheduler.mainThread());
        WalkConsumer walkConsumer = new WalkConsumer(this, 2);
        ActionDispatcher errorHandler = new ActionDispatcher(24);
        ResultObserver resultObserver = new ResultObserver(0, walkConsumer, errorHandler);
        deferred.subscribe(resultObserver);
        model.disposables.add(resultObserver);
        loadPetData();
    }

    public final void loadPetData() {
        ObservableViewModel model = (WalkViewModel) this.viewModel;
        // Unlike the other requests here, failures go to WalkConsumer code 1 instead of
        // ActionDispatcher 24, and no map is required.
        io.reactivex.Single deferred = new ApiResult(new ActionDispatcher(23), 1).subscribeOn(IoScheduler.shared).observeOn(MainScheduler.mainThread());
        WalkConsumer walkConsumer = new WalkConsumer(this, 0);
        WalkConsumer walkConsumer2 = new WalkConsumer(this, 1);
        ResultObserver resultObserver = new ResultObserver(0, walkConsumer, walkConsumer2);
        deferred.subscribe(resultObserver);
        model.disposables.add(resultObserver);
    }

    /**
     * Redraws pee markers for the pet at selectedIndex: the first record in walkRecord.list with
     * that pet's id supplies the locations. With pets of ids 5 and 9 and index 1, the record with
     * petId 9 is used. A missing record, list or selection only clears the existing markers.
     */
    public final void drawPeeMarkers() {
        if (this.googleMap == null) {
            return;
        }
        WalkViewModel walkViewModel = (WalkViewModel) viewModel;
        int index = walkViewModel.selectedIndex;
        WalkResult walkResult = walkViewModel.walkRecord;
        List pee = null;
        if (walkResult != null) {
            List<WalkPetRecord> list = walkResult.list;
            if (list != null && !list.isEmpty()) {
                if (!walkViewModel.selectedPets.isEmpty()) {
                    PetEntity petEntity = (PetEntity) walkViewModel.selectedPets.get(index);
                    Iterator recordIterator = walkViewModel.walkRecord.list.iterator();
                    while (true) {
                        if (recordIterator.hasNext()) {
                            WalkPetRecord walkPetRecord = (WalkPetRecord) recordIterator.next();
                            if (walkPetRecord.petId == petEntity.getPetId().longValue()) {
                                pee = walkPetRecord.peeLocations;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
            }
        }
        if (pee == null) {
            clearMarkers(this.peeMarkers);
            return;
        }
        if (this.peeMarkers == null) {
            this.peeMarkers = new ArrayList();
        } else {
            clearMarkers(this.peeMarkers);
        }
        // Each entry is a Double pair, latitude then longitude; old markers are removed before new
        // ones are added, so redraws do not stack.
        Iterator locationIterator = pee.iterator();
        while (locationIterator.hasNext()) {
            Double[] coords = (Double[]) locationIterator.next();
            ArrayList arrayList = this.peeMarkers;
            GoogleMap map = this.googleMap;
            MarkerConfig options = new MarkerConfig();
            options.position = new LatLng(coords[0], coords[1]);
            options.anchorU = 0.5f;
            options.anchorV = 0.5f;
            options.icon = MarkerIconFactory.fromResource(2131231347);
            arrayList.add(map.d(options));
        }
    }

    /**
     * Mirrors drawPeeMarkers with each record's poop locations, poopMarkers and the poop icon.
     */
    public final void drawPoopMarkers() {
        if (this.googleMap == null) {
            return;
        }
        WalkViewModel walkViewModel = (WalkViewModel) viewModel;
        int index = walkViewModel.selectedIndex;
        WalkResult walkResult = walkViewModel.walkRecord;
        List poop = null;
        if (walkResult != null) {
            List<WalkPetRecord> list = walkResult.list;
            if (list != null && !list.isEmpty()) {
                if (!walkViewModel.selectedPets.isEmpty()) {
                    PetEntity petEntity = (PetEntity) walkViewModel.selectedPets.get(index);
                    Iterator recordIterator = walkViewModel.walkRecord.list.iterator();
                    while (true) {
                        if (recordIterator.hasNext()) {
                            WalkPetRecord walkPetRecord = (WalkPetRecord) recordIterator.next();
                            if (walkPetRecord.petId == petEntity.getPetId().longValue()) {
                                poop = walkPetRecord.poopLocations;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
            }
        }
        if (poop == null) {
            clearMarkers(this.poopMarkers);
            return;
        }
        if (this.poopMarkers == null) {
            this.poopMarkers = new ArrayList();
        } else {
            clearMarkers(this.poopMarkers);
        }
        Iterator locationIterator = poop.iterator();
        while (locationIterator.hasNext()) {
            Double[] coords = (Double[]) locationIterator.next();
            ArrayList arrayList = this.poopMarkers;
            GoogleMap map = this.googleMap;
            MarkerConfig options = new MarkerConfig();
            options.position = new LatLng(coords[0], coords[1]);
            options.anchorU = 0.5f;
            options.anchorV = 0.5f;
            options.icon = MarkerIconFactory.fromResource(2131231353);
            arrayList.add(map.d(options));
        }
    }

    /**
     * needsMyLocation is set even when the map is not ready. Without a location permission both
     * are requested, MultiCallback with code 21 gets the result, and the camera stays put; with no
     * known location nothing moves; otherwise a CameraMoves.focus update for that location goes to
     * the map.
     */
    public void onMyLocation(View view) {
        this.needsMyLocation = true;
        GoogleMap map = this.googleMap;
        if (map == null) {
            return;
        }
        if (!PermissionRequest.isGranted("android.permission.ACCESS_FINE_LOCATION") && !PermissionRequest.isGranted("android.permission.ACCESS_COARSE_LOCATION")) {
            PermissionRequest request = PermissionRequest.of("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
            request.callback = new MultiCallback(this, 21);
            request.request();
            return;
        }
        Location value = (Location) LocationHelper.getInstance().lastLocation;
        if (value == null) {
            return;
        }
        map.f(CameraMoves.focus(new LatLng(value.getLatitude(), value.getLongitude())));
    }

    /**
     * Starts LocationService once MainActivity.started is set. A matching entry among the running
     * services ends the call; otherwise the running flag, checked again inside a lock on the
     * service class, lets only one caller start it. From API 26 the start goes through
     * ServiceStarter.startForegroundService.
     */
    public final void startLocationService() {
        if (MainActivity.started) {
            List<ActivityManager.RunningServiceInfo> services = ((ActivityManager) AndroidUtils.app.getSystemService("activity"))
                    .getRunningServices(Integer.MAX_VALUE);
            for (ActivityManager.RunningServiceInfo info : services) {
                if (LocationService.class.getName().equals(info.service.getClassName())) {
                    return;
                }
            }
            if (!LocationService.running) {
                Class<LocationService> serviceClass = LocationService.class;
                synchronized (serviceClass) {
                    if (!LocationService.running) {
                        // The flag is set before the start call, so a second caller entering the
                        // lock sees it and skips the start.
                        LocationService.running = true;
                        Intent intent = new Intent(this, serviceClass);
                        if (Build.VERSION.SDK_INT >= 26) {
                            ServiceStarter.startForegroundService(this, intent);
                        } else {
                            startService(intent);
                        }
                    }
                }
            }
            return;
        }
        // Not ready yet: try again once the layout has been posted
        BindingUtil2 viewBinding = binding;
        if (viewBinding != null) {
            ((DetailLayoutBinding) viewBinding).root.post(new WalkRunnable(this, 0));
        }
    }

    /**
     * Only while idle. Clearing followLocation makes the picker's confirm in onOK update the
     * selection rather than start a walk.
     */
    public void showChoosePet(View view) {
        if (((WalkViewModel) viewModel).walkState != 0) {
            return;
        }
        showPetPicker();
        this.followLocation = false;
    }

    /**
     * The picker is built once in selection mode, and an open picker is left alone. Each opening
     * preselects the current pets' ids, or null when selectedPets is null, shows at gravity 51
     * (top-left), refreshes its list and enables its action button.
     */
    public final void showPetPicker() {
        if (this.petPickerPopup == null) {
            this.petPickerPopup = new CheckboxPanel(this);
            this.petPickerPopup.setSelectionMode(true);
        }
        if (this.petPickerPopup.isShowing()) {
            return;
        }
        CheckboxPanel petPickerPopup = this.petPickerPopup;
        WalkViewModel walkViewModel = (WalkViewModel) viewModel;
        List list = null;
        if (walkViewModel.selectedPets != null) {
            list = new ArrayList(walkViewModel.selectedPets.size());
            Iterator petIterator = walkViewModel.selectedPets.iterator();
            while (petIterator.hasNext()) {
                PetEntity petEntity = (PetEntity) petIterator.next();
                list.add(petEntity.getPetId());
            }
        }
        petPickerPopup.setSelectedIds(list);
        this.petPickerPopup.showAtLocation(((DetailLayoutBinding) binding).root, 51, 0, 0);
        ((PetSelectionFragment) this.petPickerPopup.viewModel).refresh();
        ((ContentListBinding) this.petPickerPopup.binding).actionButton.setEnabled(true);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Three item ids open the record page, the rank screen and the game screen; every other
        // id, including the up button, goes back. Each branch returns false.
        if (menuItem.getItemId() == 2131361868) {
            openRecordPage();
            return false;
        } else if (menuItem.getItemId() == 2131361884) {
            WalkRankActivity.open(((DetailLayoutBinding) binding).toolbar);
            return false;

        } else if (menuItem.getItemId() == 2131361883) {
            GameMainActivity.open(((DetailLayoutBinding) binding).toolbar);
            return false;

        } else {
            onBackPressed();
            return false;
        }
    }

    /**
     * Only the first selected pet is sent, serialized to JSON with EntityGson under "params"; with
     * no pets the record page opens without parameters.
     */
    public final void openRecordPage() {
        WalkViewModel walkViewModel = (WalkViewModel) viewModel;
        PetEntity petEntity = null;
        if (!(walkViewModel.selectedPets == null || walkViewModel.selectedPets.isEmpty())) {
            petEntity = (PetEntity) walkViewModel.selectedPets.get(0);
        }
        Toolbar toolbar = ((DetailLayoutBinding) binding).toolbar;
        if (petEntity == null) {
            WebNavigator.openPage(toolbar, "https://www.garlador.com/app/walking/record");
        } else {
            WebNavigator.navigateWithParams("https://www.garlador.com/app/walking/record", "params", EntityGson.gson.toJson(petEntity), toolbar);
        }
    }

}
