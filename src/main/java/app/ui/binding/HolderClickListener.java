/*
 * A click asks the preview's callback view model to remove the image at the preview's sourceUri;
 * with no callback, the click does nothing.
 */
package app.ui.binding;

import android.view.View;

import app.camera2.FilePreview;
import app.camera2.ImageUpdateViewModel;

public final class HolderClickListener implements android.view.View.OnClickListener {
    public FilePreview value;

    @Override
    public void onClick(View view) {
        FilePreview preview = this.value;
        ImageUpdateViewModel viewModel = preview.callback;
        if (viewModel != null) {
            viewModel.removeImage(view, preview.sourceUri);
        }
    }
}
