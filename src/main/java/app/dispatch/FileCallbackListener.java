/*
 * Receives a file produced for the map-route screen and passes it on for upload together with the
 * view it was created for. Both modes pass any non-null file to the edit view model's uploadFile,
 * and a null file is ignored.
 */
package app.dispatch;

import android.view.View;

import java.io.File;

public final class FileCallbackListener implements FileCallback {
    public final int mode;
    public final MapRouteFragment owner;
    public final View targetView;

    /**
     * The view is stored so the upload can be tied to the control that asked for the file.
     */
    public FileCallbackListener(MapRouteFragment callback, View view, int mode) {
        this.mode = mode;
        owner = callback;
        targetView = view;
    }

    @Override
    public final void onResult(File file) {
        switch (mode) {
            case 0: {
                MapRouteFragment popup = owner;
                // owner.viewModel must be a WalkEditFragment, or the cast throws.
                if (file != null) {
                    ((WalkEditFragment) popup.viewModel).uploadFile(file, targetView);
                }
                break;
            }
            default: {
                MapRouteFragment popup = owner;
                // A null result means no file was produced, so nothing is uploaded; the view model
                // cast throws unless viewModel is a WalkEditFragment.
                if (file != null) {
                    ((WalkEditFragment) popup.viewModel).uploadFile(file, targetView);
                }
                break;
            }
        }
    }
}
