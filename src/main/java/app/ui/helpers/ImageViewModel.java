/*
 * Holds the image path read once from the saved-state key "image"; the path is null when that key
 * is absent.
 */
package app.ui.helpers;

import androidx.lifecycle.SavedStateHandle;

import app.paging.ui.ObservableViewModel;

public class ImageViewModel extends ObservableViewModel {
    public final String imagePath;

    public ImageViewModel(SavedStateHandle handle) {
        imagePath = (String) handle.get("image");
    }
}
