/*
 * Handles location fixes for several screens, choosing the behaviour from the kind value passed to
 * the constructor. Kind 0 runs inside LocationService and filters each fix before adding it to the
 * cached walk route and distance. Kind 1 reports the fix to the server from MainActivity and
 * starts a database task. Kinds 2 to 4 reverse-geocode the fix to fill a country code, a tag name
 * or an address form. Kinds 1 to 4 unregister the listener once they have used a fix. Any other
 * kind posts the fix to the walk screen's UI thread.
 */
package app.events;

import app.ui.binding.EditFormBinding;

import app.ui.binding.SearchFieldBinding;

import app.db.query.DatabaseHolder;

import app.dateformat.PositionFilter;

import app.dateformat.LocationHelper;

import app.dateformat.UnitConverter;

import La.j_2;

import La.k;

import app.util3.BadgeListConverter;

import app.util3.AndroidUtils;

import api.MemberApi;

import Va.C_2;

import app.async.ActionHandler;

import app.ads.LocationSaver;

import app.ads.HomeViewModel;

import app.ads.SessionManager;

import Ta.c_2;

import device.DeviceUtil;

import eb.f_2;

import android.content.ContextWrapper;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.os.Build;
import android.widget.ArrayAdapter;

import app.tasks.TaskSource;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.garlador.client.activity.referrer.GiftAddressActivity;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.services.LocationService;
import com.garlador.client.services.WalkTargetAlarmReceiver;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.device.tag.IDTagBindActivity;
import com.garlador.client.ui.setting.MeasurementUnitsActivity;
import com.garlador.client.ui.walk.WalkMainActivity;

import app.settings.MeasurementUnitsViewModel;

import app.device.tag.TagEditViewModel;

import app.account2.AddressEditViewModel;

import app.pets2.UserRepository;

import app.paging.ui.ObservableViewModel;


import app.address.AddressHolder;

import app.address.RegionViewModel;

import walk.WalkManager;

import java.util.ArrayList;
import java.util.List;

import permission.PermissionUtils;

/**
 * Location listener shared by several screens; {@code kind} selects the screen it serves.
 */
public final class LocationDispatcher
        implements LocationListener {

    /**
     * Chosen once at construction; the switch in onLocationChanged uses it to decide which screen
     * the fix belongs to, and also decides which concrete type the context is cast to.
     */
    public final int kind;

    /**
     * Must be the type that matches kind: LocationService for 0, MainActivity for 1,
     * MeasurementUnitsActivity for 2, IDTagBindActivity for 3, GiftAddressActivity for 4,
     * WalkMainActivity otherwise; a mismatch fails at the cast.
     */
    public final ContextWrapper context;

    public LocationDispatcher(ContextWrapper context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Each branch returns on its own, so no kind falls through into another.
     */
    @Override
    public final void onLocationChanged(Location location) {
        switch (this.kind) {
            case 0: {
                int sdk = Build.VERSION.SDK_INT;
                LocationService service = (LocationService) this.context;
                // Because && binds tighter than ||, the fix is processed when the device is on API
                // 29 or later without activity-recognition permission, or when locationState lags
                // behind count; locationState is then synced so the second test passes only once
                // per count change.
                if (sdk >= 29 && !PermissionUtils.hasPermission("android.permission.ACTIVITY_RECOGNITION")
                        || service.locationState != service.count) {
                    service.locationState = service.count;
                    WalkManager manager = WalkManager.getInstance();
                    List<LatLng> gpsPoints = WalkManager.getGpsPoints();
                    // The labelled block lets each rejection test skip storing the point while
                    // still posting the location to LocationService.status afterwards.
                    record:
                    {
                        // inaccurate fixes are ignored once the route has started
                        if (location.getAccuracy() > 20.0F && !gpsPoints.isEmpty()) {
                            break record;
                        }
                        /**
                         * The filter is created lazily with no updates and a variance of -1, then
                         * kept on the WalkManager for later fixes.
                         */
                        if (manager.pendingWalk == null) {
                            PositionFilter filter = new PositionFilter();
                            filter.updateCount = 0L;
                            filter.variance = -1.0F;
                            manager.pendingWalk = filter;
                        }
                        double lat = location.getLatitude();
                        double lng = location.getLongitude();
                        double actualLat = lat;
                        double actualLng = lng;
                        /**
                         * The first point of a route skips every test below: it seeds the last
                         * position and the filter and is stored as is.
                         */
                        if (!gpsPoints.isEmpty()) {

                            // A last position of exactly 0,0 is taken to mean it has not been set
                            // yet, so it is seeded from the newest stored point, for example after
                            // the route was restored from the cache.
                            if (manager.lastLatitude == 0.0 && manager.lastLongitude == 0.0) {
                                LatLng last = gpsPoints.get(gpsPoints.size() - 1);
                                manager.lastLatitude = last.latitude;
                                manager.lastLongitude = last.longitude;
                            }

                            // position has not moved
                            if (Math.abs(manager.lastLongitude - lng) < 9e-06
                                    && Math.abs(manager.lastLatitude - lat) <= 9e-06) {
                                break record;
                            }

                            float distance = (float) BadgeListConverter.distanceBetween(lng, lat, manager.lastLongitude, manager.lastLatitude);
                            // The distance is scaled by 1E06 and divided by the milliseconds since
                            // the last stored point; for example a distance of 0.005 gives 5000,
                            // and after 2000 ms the ratio is 2.5, which is kept, while over 1000
                            // ms it would be 5 and rejected.
                            float noise = 1E06F * distance;
                            long now = System.currentTimeMillis();
                            UserEntity currentUser = app.session.SessionManager.getCurrentUser();
                            String suffix = currentUser != null ? String.valueOf(currentUser.getMemberId()) : "";
                            // The record time key carries the current member id, or nothing when
                            // no user is signed in, so each account keeps its own timestamp.
                            Long recordTime = (Long) AppCache.getInstance()
                                    .getObject("walking_gps_points_record_time".concat(suffix), Long.class);
                            // reject jumps implying an implausible speed
                            if (noise / (now - (recordTime == null ? System.currentTimeMillis() : recordTime)) > 3.0F) {
                                break record;
                            }

                            // The filter is updated before the outlier test, so even a rejected
                            // fix moves the filter's estimate.
                            manager.pendingWalk.update(lat, lng, location.getAccuracy(), System.currentTimeMillis());
                            PositionFilter filter = manager.pendingWalk;
                            // A fix further from the filter's estimate than twice the square root
                            // of its variance is dropped; for example a variance of 25 gives a
                            // limit of 10.
                            if (BadgeListConverter.distanceBetween(lng, lat, filter.lat, filter.lng) > (float) Math.sqrt(manager.pendingWalk.variance) * 2.0F) {
                                break record;
                            }

                            // Only fixes that pass every test become the new reference position
                            // for the next stationary and speed checks.
                            manager.lastLatitude = lat;
                            manager.lastLongitude = lng;
                            // Once the filter has taken six or more updates, its estimate is
                            // stored in place of the raw coordinates.
                            if (manager.pendingWalk.updateCount >= 6) {
                                actualLat = manager.pendingWalk.lng;
                                actualLng = manager.pendingWalk.lat;
                            }

                            // The running walk distance is cached per member before the point
                            // itself is stored.
                            float totalDistance = WalkManager.getWalkDistance() + distance;
                            UserEntity distanceUser = app.session.SessionManager.getCurrentUser();
                            String distanceSuffix = distanceUser != null ? String.valueOf(distanceUser.getMemberId()) : "";
                            AppCache.getInstance().putObject(totalDistance, "walking_distance".concat(distanceSuffix));
                            // The goal notification fires only when the walk target option is 1
                            // and the converted target is reached; walkActive is then set, so it
                            // is not repeated on later fixes.
                            if (WalkManager.getWalkTargetEx().intValue() == 1
                                    && !manager.walkActive
                                    && UnitConverter.convertDistance(WalkManager.getWalkTarget().intValue()) <= totalDistance) {
                                WalkTargetAlarmReceiver.showWalkTargetNotification(AndroidUtils.app);
                                manager.walkActive = true;
                            }
                        } else {
                            manager.lastLatitude = lat;
                            manager.lastLongitude = lng;
                            manager.pendingWalk.update(lat, lng, location.getAccuracy(), System.currentTimeMillis());
                        }

                        /**
                         * The whole point list and a new record time are written back to the cache
                         * under keys suffixed with the online user's member id, and that time is
                         * what the next fix's speed check reads.
                         */
                        gpsPoints.add(new LatLng(actualLat, actualLng));
                        UserRepository.getInstance();
                        UserEntity user = UserRepository.getOnlineUser();
                        String userId = user != null ? String.valueOf(user.getMemberId()) : "";
                        AppCache cache = AppCache.getInstance();
                        cache.putObject(gpsPoints, "walking_gps_points".concat(userId));
                        cache.putObject(System.currentTimeMillis(), "walking_gps_points_record_time".concat(userId));
                    }
                    // Observers receive every fix that reached this block, including those the
                    // filters dropped.
                    LocationService.status.postValue(location);
                }
                return;
            }
            case 1: {
                MainActivity activity = (MainActivity) this.context;
                ObservableViewModel viewModel = activity.viewModel;
                // The server report is sent only while the activity has a view model; the database
                // task below runs either way.
                if (viewModel != null) {
                    HomeViewModel homeViewModel = (HomeViewModel) viewModel;
                    double lat = location.getLatitude();
                    double lng = location.getLongitude();
                    SessionManager sessionManager = SessionManager.getInstance();
                    JsonObject body = new JsonObject();
                    // The report body holds the device uuid and the raw latitude and longitude.
                    body.addProperty("uuid", DeviceUtil.getUuid());
                    body.addProperty("lat", Double.valueOf(lat));
                    body.addProperty("lng", Double.valueOf(lng));
                    k<ResponseData<JsonObject>> request = ((MemberApi) sessionManager.api).reportGps(body);
                    j_2 io = f_2.b;
                    k scheduled = request.g(io).c(io);
                    // The two LocationSaver handlers get the same coordinates and differ only in
                    // their last argument, 0 or 1.
                    LocationSaver onSuccess = new LocationSaver(lat, lng, 0);
                    LocationSaver onError = new LocationSaver(lat, lng, 1);
                    c_2 observer = new c_2(0, onSuccess, onError);
                    scheduled.e(observer);
                    // The observer is added to the home view model's disposables, tying the
                    // request to that view model.
                    homeViewModel.disposables.b(observer);
                }
                // A DatabaseHolder task receives the activity and the fix and is wrapped and run
                // with its own pair of ActionHandler callbacks.
                DatabaseHolder task = new DatabaseHolder(activity, location);
                k source = new C_2(task, 1);
                j_2 io = f_2.b;
                k scheduled = source.g(io).c(io);
                ActionHandler onSuccess = new ActionHandler(9);
                ActionHandler onError = new ActionHandler(7);
                scheduled.e(new c_2(0, onSuccess, onError));
                // The listener is removed and the helper cleared, so MainActivity handles only one
                // fix; a later fix would find no helper to remove from.
                LocationHelper helper = activity.locationHelper;
                if (helper != null) {
                    helper.removeListener(this);
                    activity.locationHelper = null;
                }
                return;
            }
            case 2: {
                MeasurementUnitsActivity activity = (MeasurementUnitsActivity) this.context;
                if (activity.viewModel != null) {
                    // Reverse geocoding can return null or an empty list, and in both cases the
                    // country code is left unchanged.
                    List<Address> addresses = LocationHelper.getAddresses(activity, location);
                    if (addresses != null && !addresses.isEmpty()) {
                        MeasurementUnitsViewModel viewModel = (MeasurementUnitsViewModel) activity.viewModel;
                        String countryCode = addresses.get(0).getCountryCode();
                        // The country code is written only when it differs, so an unchanged code
                        // leaves the settings untouched.
                        if (countryCode != null && !countryCode.equals(viewModel.unitSettings.countryCode)) {
                            viewModel.unitSettings.countryCode = countryCode;
                        }
                    }
                }
                // The listener is removed after the first fix whether or not geocoding succeeded.
                LocationHelper helper = activity.locationUpdates;
                if (helper != null) {
                    helper.removeListener(this);
                    activity.locationUpdates = null;
                }
                return;
            }
            case 3:
                // A fix at exactly 0,0 is ignored and the listener stays registered for the next
                // one.
                if (location.getLatitude() != 0.0 || location.getLongitude() != 0.0) {
                    IDTagBindActivity activity = (IDTagBindActivity) this.context;
                    if (activity.viewModel != null) {
                        List<Address> addresses = LocationHelper.getAddresses(activity, location);
                        if (addresses != null && !addresses.isEmpty()) {
                            // Here the listener is removed only after geocoding returned at least
                            // one address, so failed lookups keep listening.
                            activity.interstitialAd.removeListener(this);
                            ArrayList<String> lines = new ArrayList<>();
                            // Each address contributes its first line; the first one becomes the
                            // tag name and all of them fill the search field's suggestions.
                            for (Address address : addresses) {
                                lines.add(address.getAddressLine(0));
                            }
                            ((TagEditViewModel) activity.viewModel).setTagName(lines.get(0));
                            ((SearchFieldBinding) activity.binding).searchInput
                                    .setAdapter(new ArrayAdapter<>(activity, 2131558730, 2131362937, lines));
                        }
                    }
                }
                return;
            case 4:
                // Like the tag screen, this skips 0,0 fixes and unregisters only once an address
                // was found.
                if (location.getLatitude() != 0.0 || location.getLongitude() != 0.0) {
                    GiftAddressActivity activity = (GiftAddressActivity) this.context;
                    List<Address> addresses = LocationHelper.getAddresses(activity, location);
                    if (addresses != null && !addresses.isEmpty()) {
                        activity.locationClient.removeListener(this);
                        Address address = addresses.get(0);
                        // A negative max line index means the address has no lines, so the street
                        // field is left alone.
                        if (address.getMaxAddressLineIndex() >= 0) {
                            String addressLine = address.getAddressLine(0);
                            AddressEditViewModel viewModel = (AddressEditViewModel) activity.viewModel;
                            // street part is the text before the first comma
                            int comma = addressLine.indexOf(",");
                            // For example "12 Main St, Springfield" gives "12 Main St", and a line
                            // with no comma is used whole.
                            String street = comma >= 0 ? addressLine.substring(0, comma) : addressLine;
                            AddressHolder.AddressDetail form = viewModel.address;
                            // Each form field is written and change-notified only when its value
                            // differs from the current one.
                            if (!street.equals(form.address1)) {
                                form.address1 = street;
                                viewModel.notifyChange(6);
                            }
                        }
                        ((AddressEditViewModel) activity.viewModel).setCity(address.getLocality());
                        AddressEditViewModel provinceModel = (AddressEditViewModel) activity.viewModel;
                        String adminArea = address.getAdminArea();
                        // Province and country are wrapped in RegionViewModel and compared against
                        // the view model's current region objects before they replace them.
                        RegionViewModel province = new RegionViewModel(adminArea);
                        if (!province.equals(provinceModel.provinceVm)) {
                            provinceModel.provinceVm = province;
                            provinceModel.address.province = adminArea;
                            provinceModel.notifyChange(315);
                        }
                        AddressEditViewModel countryModel = (AddressEditViewModel) activity.viewModel;
                        String countryName = address.getCountryName();
                        RegionViewModel country = new RegionViewModel(countryName);
                        if (!country.equals(countryModel.countryVm)) {
                            countryModel.countryVm = country;
                            countryModel.address.country = countryName;
                            countryModel.notifyChange(86);
                        }
                        AddressEditViewModel zipModel = (AddressEditViewModel) activity.viewModel;
                        String postalCode = address.getPostalCode();
                        // A missing postal code keeps the zip already in the form.
                        if (postalCode != null) {
                            AddressHolder.AddressDetail form = zipModel.address;
                            if (!postalCode.equals(form.zip)) {
                                form.zip = postalCode;
                                zipModel.notifyChange(253);
                            }
                        }
                        // The repository is created on first use and cached on the activity.
                        if (activity.repository == null) {
                            activity.repository = new UserRepository(6);
                        }
                        // City suggestions are looked up by the form's country and province as
                        // just set above, so those must be assigned before this adapter is built.
                        AddressHolder.AddressDetail form = ((AddressEditViewModel) activity.viewModel).address;
                        ((EditFormBinding) activity.binding).cityInput
                                .setAdapter(new ArrayAdapter<>(activity, 2131558730, 2131362937,
                                activity.repository.getKeysForPath(form.country, form.province)));
                        ((AddressEditViewModel) activity.viewModel).loading.setValue(Boolean.FALSE);
                    }
                }
                return;
            default: {
                // The fix is handed to a TaskSource together with this listener and run on the
                // walk screen's UI thread.
                TaskSource task = new TaskSource(22, this, location, false);
                ((WalkMainActivity) this.context).runOnUiThread(task);
                return;
            }
        }
    }
}
