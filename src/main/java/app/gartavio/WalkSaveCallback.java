/*
 * Handles the server's WalkResult after onWalkToggle uploads a finished walk that had a server
 * record. It attaches the locally measured distance and GPS track, clears the WalkManager caches,
 * and then either ends at once for a zero-duration walk or copies pee and poop data from the view
 * model's walkRecord into the returned records and requests a ranking page. The ranking's outcome
 * goes to WalkSaveResultCallback, which publishes the result. An empty returned list skips all of
 * this.
 */
package app.gartavio;

import events.EventBus;
import app.obtario.ObtaRioRepository;
import walk.WalkManager;
import walk.WalkPetRecord;
import walk.WalkResult;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Callback for the uploaded walk result.
 */
public final class WalkSaveCallback implements Pa.b_2 {

    public final WalkViewModel viewModel;
    public final Float distance;
    public final ArrayList<Double[]> gpsTrack;
    public final View view;
    public final long startTime;

    public WalkSaveCallback(WalkViewModel viewModel, Float walkDistance, ArrayList<Double[]> gpsPoints, View view, long startTime) {
        this.viewModel = viewModel;
        this.distance = walkDistance;
        this.gpsTrack = gpsPoints;
        this.view = view;
        this.startTime = startTime;
    }

    @Override
    public final void accept(Object p1) {
        final WalkResult param = (WalkResult) p1;
        final WalkViewModel vm = this.viewModel;

        // The server's result is overwritten with the values captured before the upload, so the
        // result later published to walkResult carries the local distance and track.
        param.distance = this.distance;
        param.gpsTrack = this.gpsTrack;

        List<WalkPetRecord> current = param.list;
        if (!current.isEmpty()) {
            // clear walk result in the local cache
            WalkManager.getInstance().clearWalkResult();
            WalkManager.getInstance().clearWalkCache();

            vm.notifyChange(99);

            // a walk without duration ends here
            if (current.get(0).duration == 0) {
                // busy is released and the view re-enabled here because no ranking request follows
                // that would do it.
                vm.busy.setValue(false);
                view.setEnabled(true);
                vm.setWalkStartTime(0);
            } else {
                for (WalkPetRecord record : current) {
                    // Records are matched by petId and only the first match is copied; a returned
                    // pet without a local counterpart keeps the server's values and gets no
                    // startTime.
                    for (WalkPetRecord walkPet : vm.walkRecord.list) {
                        if (Objects.equals(record.petId, walkPet.petId)) { // merge walk statistics
                            record.startTime = startTime;
                            record.poop = walkPet.poop;
                            record.pee = walkPet.pee;
                            record.peeLocations = walkPet.peeLocations;
                            record.poopLocations = walkPet.poopLocations;
                            break;
                        }
                    }
                }

                // new quest
                EventBus.getInstance().post(6, null);

                La.k ranking = ObtaRioRepository.getInstance().fetchRankingPage(null, param.walkGroupId, 3)

                        .c(Ma.b_2.a());
                // Kind 0 takes the ranking on success and kind 1 the error; both end by publishing
                // the same WalkResult.
                WalkSaveResultCallback onSuccess = new WalkSaveResultCallback(vm, param, view, 0);
                WalkSaveResultCallback onError = new WalkSaveResultCallback(vm, param, view, 1);

                Ta.c_2 observer = new Ta.c_2(0, onSuccess, onError);
                ranking.e(observer);

                vm.disposables.b(observer);
            }
        }
    }
}
