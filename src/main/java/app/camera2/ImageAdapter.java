/*
 * Adapter over the owning ImageUpdateViewModel's image list. c gives the item count, e the view
 * type, getItem a FilePreview for each slot and getLayoutRes the layout. When showAdd is false and
 * there are fewer than maxCount images, an extra trailing slot is added with view type 0 and a
 * null Uri.
 */
package app.camera2;

import android.net.Uri;

import app.ads.ItemDiffCallback;
import app.paging.ui.BaseItemAdapter;

import com.garlador.client.R;

public final class ImageAdapter extends BaseItemAdapter {
    public final ImageUpdateViewModel owner;
    public final boolean showAdd;

    public ImageAdapter(ImageUpdateViewModel owner, boolean multiSelect) {
        super(new ItemDiffCallback(28));
        this.owner = owner;
        this.showAdd = multiSelect;
    }

    @Override
    public final int c() {
        int size = owner.images.size();
        // Example: with maxCount 9 and showAdd false, 3 images give 4 items but 9 images give 9.
        return size < owner.maxCount && !showAdd ? size + 1 : size;
    }

    @Override
    public final int e(int position) {
        if (!showAdd && position == owner.images.size()) {
            return 0;
        }

        // The path is lower-cased so extensions match in any case; document extensions get type 2
        // and all others type 1.
        String file = ((Uri) owner.images.get(position)).getPath().toLowerCase();

        if (file.endsWith(".pdf") || file.endsWith(".txt") || file.endsWith(".doc") || file.endsWith(".docx")
                || file.endsWith(".xls") || file.endsWith(".xlsx")) {
            return 2;
        }
        return 1;
    }

    @Override
    public final Object getItem(int position) {
        if (!showAdd && position == owner.images.size()) {
            return new FilePreview(null, owner);
        }

        FilePreview preview = new FilePreview((Uri) owner.images.get(position), owner);
        // previewPending is set and change 274 announced only when showAdd is true.
        if (showAdd) {
            preview.previewPending = showAdd;
            preview.notifyChange(274);
        }
        return preview;
    }

    @Override
    public final int getLayoutRes(int viewType) {
        switch (viewType) {
            case 0:
                return R.layout.item_camera_thumbnail;
            case 1:
                return R.layout.item_camera_image;
            default:
                return R.layout.item_camera_file;
        }
    }
}
