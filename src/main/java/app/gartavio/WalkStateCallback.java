/*
 * Bundles steps that WalkViewModel runs while loading, chosen by kind. h restores a saved walk
 * from WalkManager and AppCache, uploading and discarding one that began more than four hours ago.
 * apply with kind 2 reconciles selectedPets with freshly loaded pets, while any other kind loads
 * pet details and pairs them with a new kind-2 instance. accept refreshes the views for kinds 0
 * and 1 and, for other kinds, replaces pets when the list changed. All of them read and write the
 * view model's fields directly, so results depend on its petId and walkState.
 */
package app.gartavio;

import app.coupon.ActionDispatcher;
import app.pets2.PetRepository;
import app.pets2.UserRepository;
import app.work.TaskDispatcher;
import walk.WalkManager;
import walk.WalkTargetOption;

import com.google.android.gms.maps.model.LatLng;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback for WalkViewModel; the kind selects the step it performs.
 */
public final class WalkStateCallback implements Pa.b_2, Pa.c_2, La.m_2 {

    public final int kind;
    public final WalkViewModel viewModel;

    public WalkStateCallback(WalkViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object p1) {
        switch (this.kind) {
            case 0: {
                Boolean bool = (Boolean) p1;
                viewModel.refreshViews();
                break;
            }
            case 1: {
                Throwable error = (Throwable) p1;
                viewModel.refreshViews();
                break;
            }
            default: {
                List<PetEntity> pets = (List<PetEntity>) p1;

                // List.equals compares element by element, so the notification fires only when the
                // content differs, not on every reload.
                if (!pets.equals(viewModel.pets)) {
                    viewModel.pets = pets;
                    viewModel.notifyChange(360);
                }
                break;
            }
        }
    }

    @Override
    public Object apply(Object p1) {
        switch (kind) {
            case 2: {
                List<PetEntity> pets = (List<PetEntity>) p1;

                // An argument pet id takes over only while walkState is 0; if no loaded pet has
                // that id, the whole loaded list becomes the selection.
                if (viewModel.petId != null && viewModel.walkState == 0) {
                    // use pet id from arguments if the user has not started walking
                    Long petId = Long.valueOf(viewModel.petId);
                    for (PetEntity p : pets) {
                        if (p.getPetId().equals(petId)) {
                            pets = new ArrayList<>(1);
                            pets.add(p);
                            break;
                        }
                    }
                    viewModel.selectedPets = pets;
                }
                // 有且仅有一只宠物此步为自动步骤
                else if (pets.size() == 1) {
                    viewModel.selectedPets = pets;
                }
                // 只能选换或移除，不能新增宠物
                else if (viewModel.selectedPets != null) {
                    // Works on a copy and walks backwards so remove(i) does not shift indexes
                    // still to be visited; e.g. a selection of A, B, C with B no longer loaded
                    // leaves A, C.
                    List<PetEntity> newSelected = new ArrayList<>(viewModel.selectedPets);
                    for (int i = newSelected.size() - 1; i >= 0; i--) {
                        Long selectedId = newSelected.get(i).getPetId();
                        boolean found = false;
                        for (PetEntity pet : pets) {
                            if (pet.getPetId().equals(selectedId)) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            // removed
                            newSelected.remove(i);
                        }
                    }
                    // An empty result is stored as null, which publishPets turns into an empty
                    // list.
                    if (newSelected.isEmpty()) {
                        viewModel.selectedPets = null;
                    } else {
                        viewModel.selectedPets = newSelected;
                    }
                }
                return La.k.b(Boolean.TRUE);
            }
            default: {
                Boolean boolean1 = (Boolean) p1;
                // load pets to display on the screen
                Wa.c_2 pets = PetRepository.getInstance().loadPetDetails();
                return new Wa.c_2(pets, new WalkStateCallback(viewModel, 2), 0);
            }
        }
    }

    @Override
    public void h(Wa.a_2 p1) {
        viewModel.walkState = WalkManager.getInstance().getWalkState();
        // Cache keys get the online user's member id as suffix, or none when nobody is signed in,
        // so each account keeps its own walk data.
        String userIdSuffix = "";
        UserEntity user = UserRepository.getInstance().getOnlineUser();
        if (user != null) {
            userIdSuffix = String.valueOf(user.getMemberId());
        }
        viewModel.startStep = AppCache.getInstance().getInt("walking_start_step" + userIdSuffix);

        // When a pet id was passed and no walk is active, the saved selection is skipped and the
        // kind-2 apply picks the pet instead.
        if (viewModel.petId == null || viewModel.walkState != 0) {
            viewModel.selectedPets = WalkManager.getInstance().getWalkPets();
        }
        viewModel.alarmSettings = new WalkTargetOption(WalkManager.getInstance().getWalkTarget(),
                WalkManager.getInstance().getWalkTargetEx());
        viewModel.endStep = AppCache.getInstance().getInt("walking_end_step" + userIdSuffix);
        viewModel.walkRecord = WalkManager.getInstance().getWalkResult();
        if (viewModel.walkState != 0) {
            // 继续之前未完成的行走
            Long startTime = WalkManager.getInstance().getWalkStartTime();
            if (startTime != null) {
                viewModel.walkStartTime = startTime;
                // 4 hours
                if (System.currentTimeMillis() - viewModel.walkStartTime > 1000L * 60 * 60 * 4) {
                    viewModel.walkState = 0;
                    WalkManager.getInstance().saveWalkState(viewModel.walkState);
                    viewModel.setWalkStartTime(0L);

                    // Each pet record receives the same step total, the difference between the
                    // cached end and start readings.
                    int stepDistance = viewModel.endStep - viewModel.startStep;
                    if (viewModel.walkRecord != null && viewModel.walkRecord.list != null) {
                        for (int i = 0, size = viewModel.walkRecord.list.size(); i < size; i++) {
                            viewModel.walkRecord.list.get(i).step = stepDistance;
                        }
                        List<LatLng> trackPoints = WalkManager.getInstance().getGpsPoints();
                        ArrayList<Double[]> gpsPoints = new ArrayList<>(trackPoints.size());
                        for (LatLng point : trackPoints) {
                            // Points are stored as latitude then longitude, the same order
                            // onWalkToggle uses.
                            gpsPoints.add(new Double[]{point.latitude, point.longitude});
                        }
                        // upload the expired walk
                        Float walkDistance = WalkManager.getInstance().getWalkDistance();
                        // Uploaded with 0.0 for both coordinates, unlike onWalkToggle which passes
                        // the caller's lng and lat; the outcome goes to ActionDispatcher and
                        // TaskDispatcher rather than to the view model.
                        La.k o = WalkManager.getInstance()
                                .uploadWalkResult(viewModel.walkRecord.list, 0.0, 0.0, gpsPoints, walkDistance)

                                .c(Ma.b_2.a());
                        o.e(new Ta.c_2(0, new ActionDispatcher(26), new TaskDispatcher(25)));
                    }

                    // clear cache
                    viewModel.startStep = 0;
                    WalkManager.getInstance().clearWalkCache();
                    WalkManager.getInstance().saveStartStep(0);
                } else {
                    // A walk still inside the window re-arms its target alarm from the restored
                    // start time.
                    viewModel.scheduleAlarm();
                }
            }
        }

        p1.c(Boolean.TRUE);
    }
}
