/*
 * Downloads an image with Glide and saves a copy in the photo directory, as the body of a reactive
 * single. subscribe blocks the calling thread: it waits for the download, copies the file under a
 * new name, asks the media scanner to index the copy, and only then emits the new File. Both modes
 * run the same steps. Download and wait errors are declared rather than caught, so a failure ends
 * subscribe before onSuccess.
 */
package app.ui.helpers;

import app.rx.core.ActionModeCallbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.paging.ui.AppConfig;

import app.rx.operators.DocumentSink;

import app.common.FileUtil;

public final class ImageSaver implements ActionModeCallbacks {

    public final int mode;
    public final View view;
    public final String imageUrl;

    public ImageSaver(int mode, View view, String imageUrl) {
        this.mode = mode;
        this.view = view;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void subscribe(DocumentSink sink) throws InterruptedException, ExecutionException, TimeoutException {
        switch (this.mode) {
            case 0:
                // get waits up to five minutes and throws TimeoutException after that, which is
                // why callers subscribe on the io scheduler.
                File downloaded = (File) com.bumptech.glide.b_2.e(this.view).n().W(this.imageUrl)
                        .Y(Integer.MIN_VALUE, Integer.MIN_VALUE).get(5L, TimeUnit.MINUTES);
                long timestamp = System.currentTimeMillis();
                int suffix = (new Random()).nextInt(1000);
                // The name joins the current milliseconds and a random number from 0 to 999, e.g.
                // 12345_42.jpg, so saves in the same millisecond rarely share a name.
                File outputFile = new File(AppConfig.photoDirectory, timestamp + "_" + suffix + ".jpg");
                FileUtil.copy(downloaded, outputFile);
                // The scan broadcast lets gallery apps list the new file.
                Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(outputFile));
                this.view.getContext().sendBroadcast(scanIntent);
                sink.onSuccess(outputFile);
                break;
            default:
                File downloadedFile = (File) com.bumptech.glide.b_2.e(this.view).n().W(this.imageUrl)
                        .Y(Integer.MIN_VALUE, Integer.MIN_VALUE).get(5L, TimeUnit.MINUTES);
                long time = System.currentTimeMillis();
                int randomSuffix = (new Random()).nextInt(1000);
                File savedFile = new File(AppConfig.photoDirectory, time + "_" + randomSuffix + ".jpg");
                FileUtil.copy(downloadedFile, savedFile);
                Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(savedFile));
                this.view.getContext().sendBroadcast(mediaScanIntent);
                sink.onSuccess(savedFile);
        }
    }
}
