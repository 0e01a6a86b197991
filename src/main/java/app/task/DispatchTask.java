/*
 * Copies the image's first plane into a byte array, writes it whole to outputPath, and closes the
 * image in every case.
 */
package app.task;

import android.media.Image;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Saves a captured JPEG image to outputPath on the camera's background thread, then releases the
 * image.
 */
public final class DispatchTask implements Runnable {
    public final Image image;
    public final String outputPath;

    public DispatchTask(Image image, String outputPath) {
        this.image = image;
        this.outputPath = outputPath;
    }

    @Override
    public void run() {
        // For a JPEG image the whole compressed picture sits in plane 0, so its remaining bytes
        // are the file contents.
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        try (FileOutputStream out = new FileOutputStream(outputPath)) {
            out.write(bytes);
        } catch (IOException e) {
            Log.e("Camera2", "Failed to save image", e);
        } finally {
            // This runs even when opening or writing the file fails; that IOException is only
            // logged, not rethrown.
            image.close();
        }
    }
}
