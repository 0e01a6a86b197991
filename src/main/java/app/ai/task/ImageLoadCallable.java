package app.ai.task;

import android.graphics.Bitmap;
import android.view.View;

import app.pet.ai.AiStyleViewModel;
import app.view.BitmapFiles;

import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

/**
 * Loads the picked photo for the "original" AI style, which needs no server round trip. The photo
 * must decode; the file it came from is the result, so it can be shared as it is.
 */
public final class ImageLoadCallable implements Callable<Object> {
    public final AiStyleViewModel viewModel;
    public final View view;

    public ImageLoadCallable(AiStyleViewModel viewModel, View view) {
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public Object call() throws Exception {
        Bitmap bitmap = BitmapFiles.loadBitmap(view.getContext(), viewModel.imgPath);
        if (bitmap == null) {
            throw new FileNotFoundException("photo is not exist!");
        }
        bitmap.recycle();
        return viewModel.cacheFile;
    }
}
