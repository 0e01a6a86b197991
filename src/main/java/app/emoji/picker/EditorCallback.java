/*
 * Connects the photo editor view model to paged filter previews and to taps in the secondary image
 * list. Both callbacks work on the same view model. A tap changes which image is current and
 * reloads it when it differs.
 */
package app.emoji.picker;

import android.net.Uri;
import android.view.View;

import app.data.ImageSource;
import androidx.paging.PagingData;
import app.paging.ui.ItemClickListener;

/**
 * accept hands the paged filter previews to the filter list; onItemClick keeps exactly one secondary
 * item selected.
 */
public final class EditorCallback implements Pa.b_2, ItemClickListener {

    /**
     * Shared by both callbacks, which read and write its adapters and its current image URI.
     */
    public final PhotoEditorViewModel editor;

    public EditorCallback(PhotoEditorViewModel photoEditorViewModel) {
        this.editor = photoEditorViewModel;
    }

    @Override
    public void accept(Object obj) {

        PagingData descriptor = (PagingData) obj;
        PhotoEditorViewModel mViewModel = this.editor;
        androidx.lifecycle.LifecycleOwner parent = mViewModel.getLifecycleOwner();
        // Without a lifecycle owner the page is dropped, not queued, so data emitted before an
        // owner exists never reaches the adapter.
        if (parent == null) {
            return;
        }
        mViewModel.createAdapter().G(parent.getLifecycle(), descriptor);
    }


    @Override
    public void onItemClick(View view, Object clickableItem, Object model) {

        SelectableUriItem item = (SelectableUriItem) clickableItem;
        PhotoEditorViewModel viewModel = this.editor;
        int size = viewModel.getSecondaryAdapter().getCount();
        // deselect every item before selecting the clicked one
        for (int i2 = 0; i2 < size; i2++) {
            SelectableUriItem secondImage = (SelectableUriItem) viewModel.getSecondaryAdapter().peek(i2);
            if (secondImage.selected) {
                secondImage.selected = false;
                secondImage.notifyChange(295);
            }
        }
        // If the clicked item is in the list and was selected, the loop cleared it, so it is set
        // back here.
        if (!item.selected) {
            item.selected = true;
            item.notifyChange(295);
        }
        Uri uri = viewModel.currentImageUri;
        Uri itemUri = item.uri;
        // Tapping the image that is already current only updates selection. A different image
        // resets the transform to that of the first image source item and reloads.
        if (!uri.equals(itemUri)) {
            viewModel.currentImageUri = itemUri;
            viewModel.H(348);
            viewModel.setTransform(((ImageSource) ImageSource.items.get(0)).transform);
            viewModel.loadImage();
        }
    }
}
