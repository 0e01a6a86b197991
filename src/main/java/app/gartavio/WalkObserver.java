/*
 * Observes the walk screen's live data and updates the activity by kind. Kind 0 fills and shows
 * the walk summary popup from a finished WalkResult, and kind 1 shows or hides the indicator view
 * from a count. Kind 2 loads pet data when true, kind 3 handles location updates during a walk,
 * and any other kind opens the pet picker. Location handling reads the start marker's position.
 * Once the user comes back near it, the group ranking is fetched through ObtaRioRepository, and
 * only once while locationPending stays set.
 */
package app.gartavio;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;

import app.coupon.ActionDispatcher;
import app.dateformat.UnitConverter;
import app.dispatch.MapRouteFragment;
import app.dispatch.PetMapState;
import app.dispatch.TaskDispatcher;
import app.dispatch.WalkEditFragment;
import app.base.BaseOrderGoodsBinding;
import app.paging.ui.BasePopup;
import app.ui.binding.DetailLayoutBinding;
import app.util3.AndroidUtils;
import app.util3.GeoUtils;
import walk.WalkPetRecord;
import walk.WalkResult;
import app.obtario.ObtaRioRecord;
import app.obtario.ObtaRioRepository;

import com.google.android.gms.maps.model.LatLng;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.walk.WalkMainActivity;

import java.util.ArrayList;
import java.util.List;

public final class WalkObserver implements Observer {
    public final int kind;
    public final WalkMainActivity activity;

    public WalkObserver(WalkMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        switch (kind) {
            case 0 -> {
                WalkResult event = (WalkResult) data;
                int unused = WalkMainActivity.MAX_CONTENT_WIDTH_PX;
                // Null results are ignored, and so are results that arrive while the activity is
                // finishing or destroyed, because the popup needs a live window.
                if (event != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    // The popup is built once and reused. Its kind 1 dismiss listener clears the
                    // walk cache and resets the UI when it closes.
                    if (activity.guidePopup == null) {
                        activity.guidePopup = new MapRouteFragment(activity);
                        activity.guidePopup.dismissListener = new WalkDismissListener(activity, 1);
                    }
                    // A result that arrives while the popup is already showing is dropped and does
                    // not refresh its contents.
                    if (!activity.guidePopup.isShowing()) {
                        BasePopup popup = activity.guidePopup;
                        List<PetEntity> petList = ((WalkViewModel) activity.viewModel).selectedPets;
                        WalkEditFragment editPopup = (WalkEditFragment) popup.viewModel;
                        editPopup.getClass();
                        editPopup.points = event.list;
                        editPopup.walkGroupId = event.walkGroupId;
                        editPopup.distance = UnitConverter.convertDistance(event.distance.floatValue());
                        // duration and count are copied from the first record's startTime and
                        // duration. They keep their earlier values when there are no records.
                        if (!editPopup.points.isEmpty()) {
                            editPopup.duration = ((WalkPetRecord) editPopup.points.get(0)).startTime;
                            editPopup.count = ((WalkPetRecord) editPopup.points.get(0)).duration;
                        }
                        editPopup.records = petList;
                        if (event.gpsTrack != null) {
                            editPopup.selectedItems = new ArrayList<>(event.gpsTrack.size());
                            for (Double[] coords : event.gpsTrack) {
                                // Each track entry is read as latitude at index 0 and longitude at
                                // index 1, matching the LatLng constructor.
                                LatLng map = new LatLng(coords[0], coords[1]);
                                editPopup.selectedItems.add(map);
                            }
                            editPopup.H(363);
                        }
                        editPopup.H(225);
                        editPopup.H(91);
                        editPopup.H(332);
                        editPopup.H(243);
                        editPopup.H(278);
                        editPopup.H(99);
                        // Pair every walk record with the pet it belongs to.
                        List<PetMapState> tagIds = new ArrayList<>(editPopup.points.size());
                        // A record whose petId matches no selected pet gets no row, and the first
                        // matching pet wins. For example, 3 records with pets selected for only 2
                        // of them give 2 rows.
                        for (WalkPetRecord markerItem : (List<WalkPetRecord>) editPopup.points) {
                            for (PetEntity tempTag : petList) {
                                if (markerItem.petId == tempTag.getPetId()) {
                                    tagIds.add(new PetMapState(markerItem, tempTag, editPopup));
                                    break;
                                }
                            }
                        }
                        editPopup.createAdapter().setItems(tagIds);
                        // walkInfo is set only for group walks, whose walkGroupId is above 0.
                        if (event.walkGroupId > 0) {
                            BasePopup groupPopup = activity.guidePopup;
                            ObtaRioRecord walkInfo = ((WalkViewModel) activity.viewModel).locationSource;
                            WalkEditFragment editPopup2 = (WalkEditFragment) groupPopup.viewModel;
                            editPopup2.walkInfo = walkInfo;
                        }
                        activity.guidePopup.showAtLocation(((DetailLayoutBinding) activity.binding).s,
                                Gravity.TOP | Gravity.START, 0, 0);
                        activity.refreshState();
                        // The stored count goes from 0 to 1 to 2 over the first summaries. From
                        // then on, each summary requests a review and the count stops rising.
                        int walkEventCount = AppCache.getInstance().getInt("review_walking");
                        if (walkEventCount > 1) {
                            AndroidUtils.requestReview(activity);
                        } else {
                            AppCache.getInstance().putInt(walkEventCount + 1, "review_walking");
                        }
                    }
                }
            }
            case 1 -> {
                Integer resultValue = (Integer) data;
                View indicatorView = activity.indicatorView;
                if (indicatorView != null) {
                    // A positive count shows the indicator, and zero or less hides it.
                    indicatorView.setVisibility(resultValue > 0 ? View.VISIBLE : View.GONE);
                }
            }
            case 2 -> {
                Boolean statusValue = (Boolean) data;
                int unused = WalkMainActivity.MAX_CONTENT_WIDTH_PX;
                if (statusValue) {
                    activity.loadPetData();
                }
            }
            case 3 -> {
                Location location = (Location) data;
                int unused = WalkMainActivity.MAX_CONTENT_WIDTH_PX;
                // Updates are dropped until the layout is bound.
                if (activity.binding == null) return;
                // While locationRequested is set, every update calls updateLocationAndStart.
                if (activity.locationRequested) {
                    activity.updateLocationAndStart();
                }
                int walkState = ((WalkViewModel) activity.viewModel).walkState;
                // Only states 1 and 3 reload walk data and check the start marker.
                if (walkState == 1 || walkState == 3) {
                    activity.loadWalkData();
                    V3.g_2 startMarker = activity.startMarker;
                    if (startMarker != null) {
                        LatLng location2;
                        // Reads the marker position through the maps binder interface.
                        try {
                            H3.a_2 delegate = (N3.a_2) startMarker.a;
                            Parcel parcel = delegate.u1(delegate.N1(), 4);
                            Parcelable.Creator<LatLng> creator = LatLng.CREATOR;
                            int unusedFlag = N3.g_2.a;
                            // A leading int of 0 in the reply marks a null position; otherwise the
                            // LatLng follows.
                            location2 = (LatLng) (parcel.readInt() == 0 ? null
                                    : (Parcelable) creator.createFromParcel(parcel));
                            parcel.recycle();
                        } catch (RemoteException e) {
                            throw new Fc.p_2(e, 7);
                        }
                        double distance = GeoUtils.distance(location.getLongitude(), location.getLatitude(), location2.longitude, location2.latitude);
                        // A distance under 0.1 as measured by GeoUtils.distance counts as being
                        // back at the start, and locationPending then blocks any further fetch.
                        if (distance < 0.1 && !activity.locationPending) {
                            activity.locationPending = true;
                            WalkViewModel walkVM = (WalkViewModel) activity.viewModel;
                            View rootView = ((DetailLayoutBinding) activity.binding).s;
                            walkVM.getClass();
                            // The ranking page for the walk's group is fetched and mapped by
                            // ActionDispatcher 25. The result goes to TaskDispatcher on success or
                            // to BaseOrderGoodsBinding on error, and the subscription is kept in
                            // walkVM.disposables.
                            Wa.e_2 groupSource = ObtaRioRepository.getInstance()
                                    .fetchRankingPage(null, walkVM.walkRecord.walkGroupId, 2)
                                    .g(eb.f_2.b);
                            ActionDispatcher mapper = new ActionDispatcher(25);
                            La.k single = new Wa.c_2(groupSource, mapper, 1).c(Ma.b_2.a());
                            TaskDispatcher onSuccess = new TaskDispatcher(walkVM, activity, rootView, 22);
                            BaseOrderGoodsBinding onError = new BaseOrderGoodsBinding(activity, 11);
                            Ta.c_2 resultObserver = new Ta.c_2(0, onSuccess, onError);
                            single.e(resultObserver);
                            walkVM.disposables.b(resultObserver);
                        }
                    }
                }
            }
            default -> {
                Boolean event = (Boolean) data;
                int unused = WalkMainActivity.MAX_CONTENT_WIDTH_PX;
                if (event && !activity.isFinishing() && !activity.isDestroyed()) {
                    // followLocation is set after the picker opens, and again only while the
                    // activity is alive.
                    activity.showPetPicker();
                    activity.followLocation = true;
                }
            }
        }
    }
}
