/*
 * Finishes the walk-save flow once the ranking request from WalkSaveCallback settles: kind 0
 * receives the ranking array, and kind 1 or any other value receives the error. Both paths publish
 * the stored WalkResult to walkResult, set busy to false and re-enable the view, so the result
 * appears even when the ranking fails.
 */
package app.gartavio;

import app.obtario.ObtaRioRecord;
import walk.WalkResult;

import android.view.View;

/**
 * Callback for the ranking loaded after a walk was saved, success or error.
 */
public final class WalkSaveResultCallback implements Pa.b_2 {

    public final int kind;
    public final WalkViewModel viewModel;
    public final WalkResult walkRecord;
    public final View view;

    public WalkSaveResultCallback(WalkViewModel viewModel, WalkResult walkRecord, View view, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.walkRecord = walkRecord;
        this.view = view;
    }

    @Override
    public final void accept(Object p1) {
        switch(kind) {
            case 0: {
                ObtaRioRecord[] record = (ObtaRioRecord[]) p1;
                final WalkViewModel vm = this.viewModel;
                // Only the first ranking entry is kept; an empty array leaves locationSource as it
                // was.
                if (record.length > 0) {
                    vm.locationSource = record[0];
                }
                vm.walkResult.setValue(walkRecord);
                vm.busy.setValue(Boolean.FALSE);
                view.setEnabled(true);
                return;
            }
            default: {
                final Throwable throwable = (Throwable) p1;
                final WalkViewModel vm = this.viewModel;
                vm.walkResult.setValue(walkRecord);
                vm.busy.setValue(Boolean.FALSE);
                view.setEnabled(true);
                return;
            }
        }
    }
}
