package task;

import android.media.Image;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import listener.SharedCache;

/**
 * Writes one captured JPEG frame to a file, on the camera's background thread, then tells the
 * listener (if any) where it went. target is a folder (a new timestamped file goes in it) or the
 * file itself.
 */
public final class DispatchTask implements Runnable {

    public final Image image;

    public final String target;

    public SharedCache listener;

    public DispatchTask(Image image, String target) {
        this.image = image;
        this.target = target;
    }

    @Override
    public void run() {
        File file = new File(target);
        if (file.isDirectory()) {
            file = new File(file, "IMG_" + System.currentTimeMillis() + ".jpg");
        }
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            Log.e("DispatchTask", "Saving the picture failed", e);
            return;
        } finally {
            // The reader reuses its buffers only after the image is closed.
            image.close();
        }
        if (listener != null) {
            listener.onResourceReady(file.getAbsolutePath());
        }
    }
}
