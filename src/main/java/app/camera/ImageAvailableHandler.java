/*
 * Default JPEG listener: it takes the next image from the reader, posts a DispatchTask with that
 * image and the controller's outputPath to the background handler, and plays the shutter sound.
 */
package app.camera;

import app.task.DispatchTask;

import android.media.Image;
import android.media.ImageReader;

public final class ImageAvailableHandler implements ImageReader.OnImageAvailableListener {

    public final Camera2Controller camera;

    public ImageAvailableHandler(Camera2Controller camera) {
        this.camera = camera;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        Image i = reader.acquireNextImage();
        camera.backgroundHandler.post(new DispatchTask(i, camera.outputPath));
        camera.shutterSound.play(0);
    }

}
