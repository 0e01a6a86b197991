/*
 * Keeps the sticker overlay aligned with the zoomable photo and exports the edited photo to a JPEG
 * file. syncStickerWithZoom copies the photo's zoom scale and offset onto the sticker view and,
 * when unzoomed, records the crop rectangle on the activity. b draws the stickers into a copy of
 * the source bitmap, cuts out the crop area and rotates it. It then writes the file, asks the
 * media scanner to index it and emits the absolute path before completing.
 */
package app.emoji.picker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

import app.binding.ImageEditBinding;
import app.listener.StickerSyncListener;
import app.paging.ui.AppConfig;

import com.github.chrisbanes.photoview.ZoomView;
import com.garlador.client.libmeitu.ui.MeituMainActivity;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public final class ImageSaver implements StickerSyncListener, La.d_2 {

    public final MeituMainActivity activity;

    public ImageSaver(MeituMainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void syncStickerWithZoom(RectF zoomedRect, RectF currentRect) {
        int i = MeituMainActivity.DEFAULT_MODE;
        MeituMainActivity mainActivity = this.activity;
        ZoomView zoomView = ((ImageEditBinding) mainActivity.binding).zoomView;
        Matrix imageMatrix = zoomView.getImageMatrix();
        float[] matrixValues = new float[9];
        imageMatrix.getValues(matrixValues);
        // Indexes 0 and 4 of a Matrix value array are its x and y scale, so the sticker view zooms
        // with the photo.
        float scaleX = matrixValues[0];
        float scaleY = matrixValues[4];
        StickerView stickerView = ((ImageEditBinding) mainActivity.binding).stickerView;
        stickerView.setScaleX(scaleX);
        // Offsets the view so its centre lands on the zoomed rectangle's centre. Example: view
        // width 1000, rect left 100 and width 600 give 100 - 200 = -100, which moves the centre
        // from 500 to 400.
        stickerView.setTranslationX(zoomedRect.left - ((zoomView.getWidth() - zoomedRect.width()) / 2.0f));
        stickerView.setScaleY(scaleY);
        stickerView.setTranslationY(zoomedRect.top - ((zoomView.getHeight() - zoomedRect.height()) / 2.0f));
        // The rectangle is taken as the crop only at scale 1, and the int casts truncate
        // fractional edges.
        if (scaleX == 1.0f) {
            Integer left = (int) currentRect.left;
            Integer top = (int) currentRect.top;
            Integer right = (int) currentRect.right;
            stickerView.d0 = left;
            stickerView.f0 = right;
            stickerView.e0 = top;
            stickerView.postInvalidate();
            mainActivity.cropRect = new Rect(
                    (int) currentRect.left,
                    (int) currentRect.top,
                    (int) currentRect.right,
                    (int) currentRect.bottom);
            stickerView.setClipBounds(mainActivity.cropRect);
            stickerView.invalidate();
        }
    }

    @Override
    public void b(Va.e_2 emitter) throws IOException {
        int i = MeituMainActivity.DEFAULT_MODE;
        MeituMainActivity mainActivity = this.activity;
        PhotoEditorViewModel photoEditorViewModel = ((PhotoEditorViewModel) mainActivity.viewModel);
        Bitmap bitmap = photoEditorViewModel.originalBitmap;
        // originalBitmap is preferred, and the cached bitmap is used when it is null. The crop
        // then defaults to the full bitmap.
        if (bitmap == null) {
            bitmap = photoEditorViewModel.getCachedBitmap();
        }
        Rect rect = ((PhotoEditorViewModel) mainActivity.viewModel).cropArea;
        if (rect == null) {
            rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        float rotatedDegrees = ((PhotoEditorViewModel) mainActivity.viewModel).rotatedDegrees;
        // Stickers are drawn only when there is at least one. V is set for the drawing and cleared
        // afterwards, with an invalidate each time.
        if (!(((ImageEditBinding) mainActivity.binding).stickerView.getStickerCount() == 0)) {
            StickerView stickerView = ((ImageEditBinding) mainActivity.binding).stickerView;
            stickerView.V = true;
            stickerView.invalidate();
            // The copy is mutable ARGB_8888 because a Canvas can only draw into a mutable bitmap,
            // which leaves the source bitmap unchanged.
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(bitmap);
            Matrix matrix = new Matrix();
            // The translation maps the sticker view's centre onto the crop rectangle's centre, the
            // same offset formula that syncStickerWithZoom applies to the view.
            matrix.postTranslate(rect.left - ((((ImageEditBinding) mainActivity.binding).stickerView.getWidth() - rect.width()) / 2.0f), rect.top - ((((ImageEditBinding) mainActivity.binding).stickerView.getHeight() - rect.height()) / 2.0f));
            // Rotates by -rotatedDegrees about the view centre, countering the rotation applied to the
            // whole bitmap below.
            matrix.preRotate(-rotatedDegrees, ((ImageEditBinding) mainActivity.binding).stickerView.getWidth() / 2.0f, ((ImageEditBinding) mainActivity.binding).stickerView.getHeight() / 2.0f);
            canvas.setMatrix(matrix);
            ((ImageEditBinding) mainActivity.binding).stickerView.draw(canvas);
            StickerView stickerView2 = ((ImageEditBinding) mainActivity.binding).stickerView;
            stickerView2.V = false;
            stickerView2.invalidate();
        }
        Matrix matrix2 = new Matrix();
        // Rotation about the bitmap centre is set only when rotatedDegrees is non-zero. The crop rect is cut
        // first, then the matrix applies.
        if (0.0f != rotatedDegrees) {
            matrix2.setRotate(rotatedDegrees, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
        }
        // With zero rotation matrix2 stays the identity, so the result is a plain crop of rect.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height(), matrix2, true);

        long currentTimeMillis = System.currentTimeMillis();
        int nextInt = new Random().nextInt(1000);
        File file = new File(AppConfig.photoDirectory);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The file name joins the current time in milliseconds and a random number from 0 to 999;
        // the directory is created first if it is missing.
        File file2 = new File(AppConfig.photoDirectory, currentTimeMillis + "_" + nextInt + ".jpg");
        FileOutputStream fileOutputStream = new FileOutputStream(file2);
        // Written as JPEG at quality 100. A write failure throws IOException out of b before any
        // path is emitted.
        createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        fileOutputStream.flush();
        fileOutputStream.close();
        mainActivity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file2)));
        // The path is emitted once and then followed by completion.
        emitter.e(file2.getAbsolutePath());
        emitter.c();
    }
}
