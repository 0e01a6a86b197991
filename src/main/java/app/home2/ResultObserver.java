/*
 * Serves as one LiveData observer for several screens, choosing behaviour by kind and casting the
 * stored target to the screen that kind expects. Kind 0 marks the family fragment as loaded and
 * collapses its app bar. Kind 1 fills and shows a walk-record popup from a WalkSummary. Kinds 2 to
 * 5 finish their family-sharing activity when the value is true, and the default kind dismisses a
 * popup. The Boolean kinds need non-null values, because unboxing null throws
 * NullPointerException.
 */
package app.home2;

import android.os.RemoteException;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.garlador.client.ui.family.FamilyFragment;
import com.garlador.client.ui.familyShare.FamilyInviteActivity;
import com.garlador.client.ui.familyShare.FamilyJoinedActivity;
import com.garlador.client.ui.familyShare.FamilyShareCodeActivity;
import com.garlador.client.ui.familyShare.FamilyShareEditActivity;
import com.garlador.client.ui.familyShare.FamilyShareMainActivity;
import com.garlador.client.ui.walk.WalkRecordActivity;

import app.dispatch.MapRouteFragment;
import app.dispatch.PetMapState;
import app.dispatch.WalkEditFragment;
import app.breed.DismissListenerAction;
import app.dateformat.UnitConverter;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.GuideBinding;
import app.ui.binding.ChoosePetBinding3;
import errors.IllegalStateFailure;
import mapsinternal.DelegateProxy;
import mapmodel.MapShape;
import mapshape.ShapeDelegate;
import mapview.MapDelegate;
import walk.WalkPetRecord;
import walk.WalkSummary;

import java.util.ArrayList;
import java.util.List;

public final class ResultObserver implements Observer {
    /**
     * Must match the target's type; a mismatch makes the cast in onChanged throw
     * ClassCastException.
     */
    public final int kind;

    public final Object target;

    public ResultObserver(final Object target, final int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(final Object object) {
        final Object target = this.target;
        switch (this.kind) {
        case 0: {
            final Boolean b = (Boolean) object;
            final int item_HEIGHT = FamilyFragment.ITEM_HEIGHT;
            final FamilyFragment familyFragment = (FamilyFragment) target;
            if (b) {
                // FamilyPageCallback reads and clears hasLoaded to decide how it opens the posts
                // screen. The app bar collapse that follows is animated.
                familyFragment.hasLoaded = true;
                ((HomeFragmentBinding) familyFragment.binding).appBar.setExpanded(false, true);
            }
            break;
        }
        case 1: {
            final WalkSummary walkSummary = (WalkSummary) object;
            final int[] tab_TITLES = WalkRecordActivity.TAB_TITLES;
            final WalkRecordActivity walkRecordActivity = (WalkRecordActivity) target;
            // Nothing happens for a null summary, or for an activity that is finishing or
            // destroyed, so a late value cannot show a popup on a dead window.
            if (walkSummary != null && !walkRecordActivity.isFinishing() && !walkRecordActivity.isDestroyed()) {
                // The popup is built on first use and kept on the activity, and its dismiss
                // listener is attached only at creation.
                if (walkRecordActivity.secondaryPopup == null) {
                    (walkRecordActivity.secondaryPopup =
                            new MapRouteFragment(walkRecordActivity)).dismissListener =
                            new DismissListenerAction(walkRecordActivity, 5);
                }
                // A popup that is already showing is left alone, so a value that arrives while it
                // is open is dropped.
                if (!walkRecordActivity.secondaryPopup.isShowing()) {
                    final MapRouteFragment secondaryPopup = walkRecordActivity.secondaryPopup;
                    final GoogleMap googleMap = secondaryPopup.googleMap;
                    // The map reset steps run only once the map exists. Any remote call that fails
                    // is rethrown as IllegalStateFailure.
                    if (googleMap != null) {
                        try {
                            final DelegateProxy mapDelegate = (MapDelegate) googleMap.a;
                            mapDelegate.transact(mapDelegate.obtainParcel(), 14);
                        } catch (final RemoteException e) {
                            throw new IllegalStateFailure(e, 7);
                        }
                        final MapShape overlayManager = secondaryPopup.overlayManager;
                        if (overlayManager != null) {
                            try {
                                final DelegateProxy shapeDelegate = (ShapeDelegate) overlayManager.delegate;
                                shapeDelegate.transact(shapeDelegate.obtainParcel(), 1);
                            } catch (final RemoteException e) {
                                throw new IllegalStateFailure(e, 7);
                            }
                            // Clearing the overlay reference after its call keeps a later value
                            // from calling the same overlay again.
                            secondaryPopup.overlayManager = null;
                        }
                        ((GuideBinding) secondaryPopup.binding).iconView.setImageResource(2131231310);
                        secondaryPopup.googleMap.k(1);
                    }
                    // Copies the summary into the popup's view model. The points list must be
                    // non-null, because its size is read just below.
                    final WalkEditFragment walkEdit = (WalkEditFragment) secondaryPopup.viewModel;
                    walkEdit.notes = walkSummary.notes;
                    walkEdit.points = walkSummary.list;
                    walkEdit.walkGroupId = walkSummary.walkGroupId;
                    walkEdit.timeStart = walkSummary.timeStart;
                    walkEdit.duration = walkSummary.duration;
                    final Float distance = walkSummary.distance;
                    // A null distance keeps whatever distance the view model already held;
                    // otherwise the value is converted through UnitConverter.
                    if (distance != null) {
                        walkEdit.distance = UnitConverter.convertDistance(distance.floatValue());
                    }
                    // Both lists are sized to the record count. Each record adds its pet to one
                    // list and a PetMapState bound to the view model to the other, so two records
                    // give two pets and two states.
                    final ArrayList list = new ArrayList<>(walkEdit.points.size());
                    final ArrayList list2 = new ArrayList<>(walkEdit.points.size());
                    for (final WalkPetRecord walkPetRecord : (List<WalkPetRecord>) walkEdit.points) {
                        list.add(walkPetRecord.pet);
                        list2.add(new PetMapState(walkPetRecord, walkPetRecord.pet, walkEdit));
                    }
                    walkEdit.records = list;
                    // Each track entry is a two-element array read as latitude, then longitude. A
                    // null track leaves the previous track in place and skips its change notice.
                    if (walkSummary.gpsTrack != null) {
                        walkEdit.gpsTrack = new ArrayList<>(walkSummary.gpsTrack.size());
                        for (final Double[] array : walkSummary.gpsTrack) {
                            final LatLng e = new LatLng(array[0], array[1]);
                            walkEdit.gpsTrack.add(e);
                        }
                        walkEdit.notifyChange(363);
                    }
                    // Bound views are notified only after every field is set, so they read a
                    // complete state.
                    walkEdit.notifyChange(225);
                    walkEdit.notifyChange(91);
                    walkEdit.notifyChange(332);
                    walkEdit.notifyChange(243);
                    walkEdit.notifyChange(278);
                    walkEdit.notifyChange(99);
                    walkEdit.notifyChange(214);
                    // The adapter receives the new states before the popup is shown, and the
                    // status bar is darkened afterwards.
                    walkEdit.getAdapter().setItems(list2);
                    walkRecordActivity.secondaryPopup.showAtLocation(
                            ((ChoosePetBinding3) walkRecordActivity.binding).s, 8388659, 0, 0);
                    walkRecordActivity.darkStatusBar();
                }
            }
            break;
        }
        case 2: {
            final Boolean b2 = (Boolean) object;
            final int default_VALUE = FamilyInviteActivity.defaultValue;
            final FamilyInviteActivity familyInviteActivity = (FamilyInviteActivity) target;
            if (b2) {
                familyInviteActivity.finish();
            }
            break;
        }
        case 3: {
            final Boolean b3 = (Boolean) object;
            final int default_VALUE2 = FamilyJoinedActivity.defaultValue;
            final FamilyJoinedActivity familyJoinedActivity = (FamilyJoinedActivity) target;
            if (b3) {
                familyJoinedActivity.finish();
            }
            break;
        }
        case 4: {
            final Boolean b4 = (Boolean) object;
            final int default_VALUE3 = FamilyShareCodeActivity.defaultValue;
            final FamilyShareCodeActivity familyShareCodeActivity = (FamilyShareCodeActivity) target;
            if (b4) {
                familyShareCodeActivity.finish();
            }
            break;
        }
        case 5: {
            final Boolean b5 = (Boolean) object;
            final int default_VALUE4 = FamilyShareEditActivity.defaultValue;
            final FamilyShareEditActivity familyShareEditActivity = (FamilyShareEditActivity) target;
            if (b5) {
                familyShareEditActivity.finish();
            }
            break;
        }
        default: {
            final Boolean b6 = (Boolean) object;
            final int default_VALUE5 = FamilyShareMainActivity.defaultValue;
            final FamilyShareMainActivity familyShareMainActivity = (FamilyShareMainActivity) target;
            if (b6) {
                // Dismisses the popup only if one exists; a false value or a null popup does
                // nothing.
                final PopupWindow popupWindow = familyShareMainActivity.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
            break;
        }
        }
    }
}
