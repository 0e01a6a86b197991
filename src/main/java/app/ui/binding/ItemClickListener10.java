/*
 * On a click, sets true on the uploadError of the item's callback view model. It does nothing when
 * that callback is null. The item field must be set before the first click.
 */
package app.ui.binding;

import android.view.View;

import app.camera2.FilePreview;
import app.camera2.ImageUpdateViewModel;

public final class ItemClickListener10 implements View.OnClickListener {
    public FilePreview item;

    @Override
    public void onClick(View view) {
        ImageUpdateViewModel viewModel = item.callback;
        if (viewModel != null) {
            boolean value = true;
            viewModel.uploadError.setValue(Boolean.valueOf(value));
        }
    }
}
