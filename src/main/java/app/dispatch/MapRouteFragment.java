/*
 * Shows a walk on a map. onMapReady stores the map, sends four settings calls, places pee and poop
 * markers, draws the route and fits the camera to it. Unless the stored guide flag is 1, it also
 * shows a guide overlay with a round hole over the icon button. googleMap stays null until then,
 * so the kind-0 view-model observer only redraws the route after that. onShare and requestSnapshot
 * save a JPEG of rootLayout and pass the file to a FileCallback.
 */
package app.dispatch;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.GuideBinding;

import app.db.query.PersistenceAdapter;
import app.db.query.TaskDispatcher;

import app.activity.HostActivity;
import app.binder.BinderProxy;
import app.binder.ParcelHelper;
import app.checks.Checks;
import app.databinding.BindingUtil2;
import device.DeviceUtil;
import app.errors.RemoteCallException;
import androidx.appcompat.app.AppCompatActivity;
import app.maps.MapReadyCallback;
import app.maps.UiSettingsProxy;
import mapui.MapUiSettings;
import app.maps.model.MapOverlay;
import app.maps.model.MarkerSpec;
import app.maps.model.RouteLineSpec;
import app.paging.ui.AppConfig;
import app.paging.ui.ObservableViewModel;
import app.paging.ui.ViewModelBinding;
import permission.PermissionRequest;
import app.ui4.ActionDispatcher;
import app.util3.CameraUpdates;
import app.util3.DensityUtil;
import app.util3.MarkerIconFactory;

import com.garlador.client.data.AppCache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.garlador.client.widget.GuideView;

import walk.WalkPetRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MapRouteFragment extends ViewModelBinding implements MapReadyCallback {

    public static final int INITIAL_STATE = 0;

    public final SupportMapFragment mapFragment;
    /**
     * Null until onMapReady; the route observer and requestSnapshot both test it before using the
     * map.
     */
    public GoogleMap googleMap;
    public MapOverlay overlayManager;

    public MapRouteFragment(AppCompatActivity parent) {
        super(parent, null);
        setSoftInputMode(32);
        ((GuideBinding) binding).primaryButton.setOnClickListener(new ActionClickListener(this, 1));
        ((GuideBinding) binding).secondaryButton.setOnClickListener(new ActionClickListener(this, 2));
        this.mapFragment = (SupportMapFragment) parent.getSupportFragmentManager().findFragmentById(2131362188);
        // The map is not available yet here; googleMap is first set in onMapReady.
        this.mapFragment.j0(this);
        ((WalkEditFragment) this.viewModel).addObserver(new LiveDataObserverSlot(this, 0));

        ((GuideBinding) this.binding).listView.setLayoutManager(new LinearLayoutManager(parent, 1, false));
        ((GuideBinding) this.binding).iconView.setOnClickListener(new ActionClickListener(this, 3));
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        final ObservableViewModel observableViewModel = viewModel;
        final BindingUtil2 viewBinding = binding;
        this.googleMap = map;
        map.j();
        MapUiSettings uiSettings = this.googleMap.h();
        UiSettingsProxy proxy = (UiSettingsProxy) uiSettings.delegate;
        // Each of the four calls writes a single 0 with its own transaction code. A
        // RemoteException is rethrown unchecked as RemoteCallException, so the calls after it and
        // the drawing below do not run.
        try {
            Parcel parcel = proxy.obtainParcel();
            int flag = ParcelHelper.flag;
            parcel.writeInt(0);
            proxy.transact(parcel, 5);
        } catch (RemoteException e) {
            throw new RemoteCallException(e, 7);
        }
        try {
            Parcel parcel = proxy.obtainParcel();
            parcel.writeInt(0);
            proxy.transact(parcel, 7);
        } catch (RemoteException e) {
            throw new RemoteCallException(e, 7);
        }
        try {
            Parcel parcel = proxy.obtainParcel();
            parcel.writeInt(0);
            proxy.transact(parcel, 6);
        } catch (RemoteException e) {
            throw new RemoteCallException(e, 7);
        }
        try {
            Parcel parcel = proxy.obtainParcel();
            parcel.writeInt(0);
            proxy.transact(parcel, 4);
        } catch (RemoteException e) {
            throw new RemoteCallException(e, 7);
        }
        // A list that is still null is skipped here; when the route arrives later, the kind-0
        // observer draws it because googleMap is now set.
        List<WalkPetRecord> list = ((WalkEditFragment) observableViewModel).points;
        if (list != null) {
            addLocationMarkers(list);
        }
        ArrayList<LatLng> arrayList = ((WalkEditFragment) observableViewModel).selectedItems;
        if (arrayList != null) {
            drawRoute(arrayList);
        }
        if (AppCache.getInstance().getInt("guide_walk_finish_dialog") == 1) {
            return;
        }
        ((GuideBinding) viewBinding).countText.setVisibility(0);
        ((GuideBinding) viewBinding).guideView.setVisibility(0);
        ((GuideBinding) viewBinding).priceText.setVisibility(0);
        // Radius 17dp, diameter 34dp: the price text sits one diameter below the icon's adjusted
        // top and radius plus 7dp in from the end.
        int radius = DensityUtil.dpToPx(17.0f);
        int[] location = new int[2];
        ((GuideBinding) viewBinding).iconView.getLocationOnScreen(location);
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((GuideBinding) viewBinding).priceText.getLayoutParams();
        int diameter = radius * 2;
        // Convert the screen position to window coordinates below the status bar.
        layoutParams.topMargin = (location[1] -= DeviceUtil.statusBarHeight()) + diameter;
        layoutParams.setMarginEnd(layoutParams.rightMargin = radius + DensityUtil.dpToPx(7.0f));
        Path path = new Path();
        // location[1] was already reduced by the status bar height above, so the hole is centered
        // at the icon's left plus radius and its adjusted top plus radius.
        path.addCircle(location[0] + radius, location[1] + radius, radius, Path.Direction.CW);
        ((GuideBinding) viewBinding).guideView.setHoles(Collections.unmodifiableList(new ArrayList(Collections.singletonList(path))));
        ((GuideBinding) viewBinding).guideView.setOnClickListener(new NavigationClickListener(0));
        ((GuideBinding) viewBinding).countText.setOnClickListener(new ActionClickListener(this, 0));
    }

    @Override
    public final int getLayoutId() {
        return 2131558633;
    }

    @Override
    public final Class getViewModelClass() {
        return WalkEditFragment.class;
    }

    /**
     * Null or empty lists draw nothing. A null first point throws before anything is placed. The
     * start marker always goes down. The end marker is added only when the last point differs
     * exactly from the first, and the 5dp line only with two or more points. Then the camera is
     * fitted to all points with 50dp padding.
     */
    public final void drawRoute(ArrayList arrayList) {
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        LatLng latLng = (LatLng) arrayList.get(0);
        GoogleMap map = this.googleMap;
        MarkerSpec startMarker = new MarkerSpec();
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        startMarker.position = latLng;
        startMarker.anchorU = 0.5f;
        startMarker.anchorV = 0.5f;
        // Z-indexes stack the line at 1, the start at 2 and the end at 3, so the end marker covers
        // the start where they overlap.
        startMarker.zIndex = 2.0f;
        startMarker.icon = MarkerIconFactory.fromResource(2131231383);
        map.d(startMarker);
        LatLng latLng2 = (LatLng) arrayList.get(arrayList.size() - 1);
        if (!latLng2.equals(latLng)) {
            GoogleMap endMap = this.googleMap;
            MarkerSpec endMarker = new MarkerSpec();
            endMarker.position = latLng2;
            endMarker.anchorU = 0.5f;
            endMarker.anchorV = 0.5f;
            endMarker.zIndex = 3.0f;
            endMarker.icon = MarkerIconFactory.fromResource(2131231373);
            endMap.d(endMarker);
        }
        if (arrayList.size() > 1) {
            // If the host activity is gone, the method returns before the line is drawn and the
            // camera is never moved.
            final Context context = (HostActivity) activityRef.get();
            if (context == null) {
                return;
            }
            GoogleMap routeMap = this.googleMap;
            RouteLineSpec routeLine = new RouteLineSpec();
            routeLine.width = DensityUtil.dpToPx(5.0f);
            int color = context.getColor(2131099717);
            routeLine.color = color;
            routeLine.zIndex = 1.0f;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                LatLng latLng3 = (LatLng) it.next();
                routeLine.points.add(latLng3);
            }
            routeMap.e(routeLine);
        }
        // Build bounds that cover all points, extending west or east by the shorter way around.
        double minLatitude = Double.POSITIVE_INFINITY;
        double maxLatitude = Double.NEGATIVE_INFINITY;
        double west = Double.NaN;
        double east = Double.NaN;
        for (LatLng point : (ArrayList<LatLng>) arrayList) {
            Checks.notNull(point, "point must not be null");
            double latitude = point.latitude;
            minLatitude = Math.min(minLatitude, latitude);
            maxLatitude = Math.max(maxLatitude, latitude);
            double longitude = point.longitude;
            // The first point sets both edges. A longitude outside the span moves the nearer edge
            // going around the globe. With west = east = 170, a point at -170 gives (170 + 170 +
            // 360) % 360 = 340 west against (-170 - 170 + 360) % 360 = 20 east, so east becomes
            // -170 and the 20-degree box crosses the 180th meridian.
            if (Double.isNaN(west)) {
                west = longitude;
                east = longitude;
            } else if (west <= east
                    ? !(west <= longitude) || !(longitude <= east)
                    : !(west <= longitude) && !(longitude <= east)) {
                // When west is greater than east the span already wraps past 180, so a point lies
                // outside only if it is both below west and above east. A tie moves the east edge.
                if ((west - longitude + 360.0d) % 360.0d < (longitude - east + 360.0d) % 360.0d) {
                    west = longitude;
                } else {
                    east = longitude;
                }
            }
        }
        Checks.check("no included points", !Double.isNaN(west));
        final LatLngBounds latLngBounds = new LatLngBounds(new LatLng(minLatitude, west), new LatLng(maxLatitude, east));
        final int padding = DensityUtil.dpToPx(50.0f);
        final View view = this.mapFragment.b0;
        if (view == null) {
            return;
        }
        // With zero width the fit waits for the next layout in BoundsFitLayoutListener; a null
        // view above means no fit at all.
        if (view.getWidth() > 0) {
            this.googleMap.f(CameraUpdates.fitBounds(latLngBounds, padding));
        } else {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new BoundsFitLayoutListener(this, view, latLngBounds, padding));
        }
    }

    /**
     * Below API 29 the snapshot is taken at once only if WRITE_EXTERNAL_STORAGE is granted.
     * Otherwise the permission is requested with a TaskDispatcher holding this fragment and the
     * view. From API 29 no permission is asked, and the listener gets 1 instead of 0.
     */
    public void onShare(final View view) {
        if (Build.VERSION.SDK_INT < 29) {
            if (PermissionRequest.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                requestSnapshot(new FileCallbackListener(this, view, 0));
            } else {
                PermissionRequest request = PermissionRequest.of("android.permission.WRITE_EXTERNAL_STORAGE");
                request.callback = new TaskDispatcher(1, this, view);
                request.request();
            }
        } else {
            requestSnapshot(new FileCallbackListener(this, view, 1));
        }
    }

    /**
     * position[0] is the latitude and position[1] the longitude, so a null element or a shorter
     * array throws. The 0.5 anchors center the icon on the point.
     */
    public final void addMarker(Integer iconRes, Double[] position) {
        GoogleMap map = this.googleMap;
        MarkerSpec marker = new MarkerSpec();
        marker.position = new LatLng(position[0], position[1]);
        marker.anchorU = 0.5f;
        marker.anchorV = 0.5f;
        marker.icon = MarkerIconFactory.fromResource(iconRes);
        map.d(marker);
    }

    /**
     * Captures rootLayout and copies it onto a new bitmap of the same size. It writes that as a
     * JPEG at quality 85 to a temp file and returns the file.
     */
    public final File saveMapSnapshot() {
        final Bitmap snapshot = DeviceUtil.captureView(((GuideBinding) binding).rootLayout);
        // RGB_565 keeps no alpha; painting white first makes transparent parts of the capture come
        // out white.
        final Bitmap opaqueBitmap = Bitmap.createBitmap(snapshot.getWidth(), snapshot.getHeight(), Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(opaqueBitmap);
        // Flatten onto a white background before JPEG compression.
        canvas.drawColor(-1);
        canvas.drawBitmap(snapshot, 0.0f, 0.0f, null);
        String baseUrl = AppConfig.baseUrl;
        return DeviceUtil.saveToTempFile(opaqueBitmap, Bitmap.CompressFormat.JPEG, 85);
    }

    /**
     * Each record gives one marker per pee location and one per poop location, each kind with its
     * own icon. A null list is skipped, but a null record throws.
     */
    public final void addLocationMarkers(List list) {
        final Iterator it = list.iterator();
        while (it.hasNext()) {
            final WalkPetRecord record = (WalkPetRecord) it.next();
            final List list2 = record.peeLocations;
            if (list2 != null) {
                final Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    addMarker(2131231347, (Double[]) it2.next());
                }
            }
            final List list3 = record.poopLocations;
            if (list3 != null) {
                final Iterator it3 = list3.iterator();
                while (it3.hasNext()) {
                    addMarker(2131231353, (Double[]) it3.next());
                }
            }
        }
    }

    /**
     * With no map yet, or when walkInfo is set, the capture runs right away on this thread and
     * goes straight to the callback. Otherwise the loading bar is shown and a PersistenceAdapter
     * holding this fragment and the callback is handed to the map.
     */
    public final void requestSnapshot(FileCallback fileCallback) {
        if (this.googleMap == null || ((WalkEditFragment) this.viewModel).walkInfo != null) {
            fileCallback.onResult(saveMapSnapshot());
        } else {
            ((GuideBinding) binding).loadingBar.setVisibility(0);
            this.googleMap.l(new PersistenceAdapter(this, fileCallback));
        }
    }
}
