/*
 * Binds a PhotoEditorViewModel to the photo-editor screen. The progress bar follows the loading
 * LiveData, and the zoom view shows the preview or cached bitmap with crop and rotation. When the
 * crop changes, the stickers are rotated and shifted. setVariable and onFieldChange only set bits
 * in dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the view model once, computes the values for each dirty group and then pushes them
 * to the views.
 */
package app.binding;

import app.sticker.StickerItem;
import app.util3.CancelClickListener;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.github.chrisbanes.photoview.ZoomView;
import com.garlador.client.libmeitu.widget.ToolBar;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.emoji.picker.PhotoEditorViewModel;

public final class ImageEditBindingImpl extends ImageEditBinding {

    // Static members

    public static final SparseIntArray viewIdMap;
    static {
        // Each view id maps to a slot from 4 to 9, used for lookup by id.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362399, 4);
        viewIdMap.put(2131362247, 5);
        viewIdMap.put(2131362023, 6);
        viewIdMap.put(2131362290, 7);
        viewIdMap.put(2131362761, 8);
        viewIdMap.put(2131362076, 9);
    }

    // Fields

    public long dirtyFlags;

    // Constructors

    public ImageEditBindingImpl(DataBindingComponent component, View root, ConstraintLayout rootLayout, ToolBar toolBar, AppCompatImageView firstImage, AppCompatImageView secondImage, ProgressBar progressBar, StickerView stickerView, Toolbar toolbar, ZoomView zoomView) {
        super(component, root, rootLayout, toolBar, firstImage, secondImage, progressBar, stickerView, toolbar, zoomView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen together, so a change that arrives while the pass runs marks a
        // new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int visibility = 0;
        boolean loading;
        PhotoEditorViewModel viewModel = this.viewModel;
        int rotatedDegrees = 0;
        Rect cropArea = null;
        Bitmap bitmap = null;
        Size translation = null;
        // 127 covers all seven bits, so the computing phase is skipped only when nothing is
        // pending.
        if ((dirtyFlags & 127L) != 0L) {
            if ((dirtyFlags & 67L) != 0L) {
                LiveData state = viewModel != null ? viewModel.loading : null;

                if ((dirtyFlags & 67L) != 0L) {

                    // Slot 0 is re-pointed at the current view model's LiveData, or cleared when
                    // there is no view model.
                    this.updateLiveDataRegistration(0, state);

                    loading = BindingUtil2.safeUnbox(state != null ? (Boolean) state.getValue() : null);
                    if ((dirtyFlags & 67L) != 0L) {
                        if (loading)
                            dirtyFlags |= 256L;
                        else
                            dirtyFlags |= 128L;
                    }

                    // VISIBLE while loading is true and GONE otherwise.
                    visibility = (loading ? View.VISIBLE : View.GONE);
                }
            }
            // 126 is 2|4|8|16|32|64, because the rotation is needed by both the image block and
            // the sticker block.
            if ((dirtyFlags & 126L) != 0L) {
                if (viewModel != null)
                    rotatedDegrees = viewModel.rotatedDegrees;
            }
            // 94 is 2|4|8|16|64. The preview bitmap is preferred, and the cached bitmap is used
            // when there is no preview.
            if ((dirtyFlags & 94L) != 0L) {
                if (viewModel != null) {
                    cropArea = viewModel.cropArea;
                    bitmap = viewModel.previewBitmap;
                    if (bitmap == null) {
                        bitmap = viewModel.getCachedBitmap();
                    }
                }
            }
            // 114 is 2|16|32|64. The translation is the difference between the centers of the
            // current and previous crop rectangles after both are rotated. Example: rotation 0,
            // crop (0,0,100,100) with center (50,50), and no previous crop on a 200x100 cached
            // bitmap with center (100,50), gives translation (-50, 0).
            if ((dirtyFlags & 114L) != 0L)
                if (viewModel != null) {
                    // With neither crop set, the stickers are not moved.
                    if (((viewModel.cropArea) == null) && ((viewModel.previousCropArea) == null))
                        translation = new Size(0, 0);
                    else {
                        RectF originalSize;
                        Matrix targetMatrix = new Matrix();
                        RectF originalRect = new RectF();
                        RectF rect = new RectF();
                        if ((viewModel.cropArea) == null) {
                            Bitmap cachedBitmap = viewModel.getCachedBitmap();
                            originalSize = new RectF(0.0F, 0.0F, cachedBitmap.getWidth(), cachedBitmap.getHeight());
                        } else
                            originalSize = new RectF(viewModel.cropArea);
                        RectF previousSize;
                        if ((viewModel.previousCropArea) == null) {
                            Bitmap cachedBitmap = viewModel.getCachedBitmap();
                            previousSize = new RectF(0.0F, 0.0F, cachedBitmap.getWidth(), cachedBitmap.getHeight());
                        } else
                            previousSize = new RectF(viewModel.previousCropArea);
                        // Both rectangles are rotated about the origin by the same angle, so their
                        // center difference is expressed in rotated coordinates.
                        targetMatrix.postRotate(viewModel.rotatedDegrees);
                        targetMatrix.mapRect(originalRect, originalSize);
                        targetMatrix.mapRect(rect, previousSize);
                        translation = new Size(Math.round(originalRect.centerX() - rect.centerX()), Math.round(originalRect.centerY() - rect.centerY()));
                    }
                }
        }
        if ((dirtyFlags & 67L) != 0L)
            this.progressBar.setVisibility(visibility);
        // Every sticker's matrix is shifted by the negated translation, so the (-50, 0) example
        // moves each sticker 50 pixels right. The view is then invalidated to redraw.
        if ((dirtyFlags & 114L) != 0L) {
            StickerView view = this.stickerView;
            view.setRotationSticker(rotatedDegrees);
            float dx = -translation.getWidth();
            float dy = -translation.getHeight();
            ArrayList stickers = view.q;
            int count = stickers.size();
            for (int index = 0; index < count; index++) {
                ((StickerItem) stickers.get(index)).matrix.postTranslate(dx, dy);
            }
            view.invalidate();
        }
        if ((dirtyFlags & 94L) != 0L) {
            // A null bitmap leaves the image view as it was.
            if (bitmap != null) {
                ImageView imageView = (ImageView) this.zoomView.getZoomView();
                imageView.setImageBitmap(bitmap);
                // Without a crop, the whole bitmap is centered inside the view, the layout size is
                // set to the bitmap's pixel size, and the view is rotated. The return skips the
                // crop path.
                if (cropArea == null) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    imageView.getLayoutParams().width = bitmap.getWidth();
                    imageView.getLayoutParams().height = bitmap.getHeight();
                    imageView.setRotation(rotatedDegrees);
                    return;
                }
                // The crop path hands the crop and rotation to applyCrop, then asks for a new
                // layout pass.
                CancelClickListener.applyCrop(imageView, cropArea, rotatedDegrees);
                imageView.requestLayout();
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int index, final int field, final Object argument) {
        switch (index) {
            case 0:
                LiveData argument2 = (LiveData) argument;
                if (field == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            case 1:
                PhotoEditorViewModel viewModel = (PhotoEditorViewModel) argument;
                if (field == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                } else if (field == 106) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                } else if (field == 89) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                } else if (field == 289) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                } else if (field == 88) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                    return true;
                }
                break;

        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object argument) {
        PhotoEditorViewModel viewModel = (PhotoEditorViewModel) argument;
        this.updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(0);
        super.requestRebind();
        return true;
    }

}
