/*
 * Click handler that asks the preview's ImageUpdateViewModel callback to remove the image at the
 * preview's source URI.
 */
package app.ui.binding;

import android.view.View;

import app.camera2.FilePreview;
import app.camera2.ImageUpdateViewModel;

public final class PetActionClickListener implements android.view.View.OnClickListener {

    public FilePreview petAction;

    @Override
    public void onClick(View view) {
        FilePreview filePreview = this.petAction;
        ImageUpdateViewModel imageUpdateViewModel = filePreview.callback;
        // Without a callback, the click is ignored.
        if (imageUpdateViewModel != null) {
            imageUpdateViewModel.removeImage(view, filePreview.sourceUri);
        }
    }
}
