// Stand-in for donkingliang ImageSelector's folder listener (not served) under the name the app uses: the
// picked album is shown in the selector's grid (kind 16); other kinds do nothing with it.
package app.select;

import com.donkingliang.imageselector.ImageSelectorActivity;

import app.gallery.FolderListAdapter;
import app.gallery.model.ImageFolder;

public final class SelectCallbacks implements FolderListAdapter.OnFolderSelectListener {
    public final Object target;
    public final int kind;

    public SelectCallbacks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFolderSelect(ImageFolder folder) {
        if (kind == 16) {
            ((ImageSelectorActivity) target).setFolder(folder);
        }
    }
}
