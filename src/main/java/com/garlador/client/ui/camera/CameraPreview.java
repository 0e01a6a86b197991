/*
 * Hosts the camera preview SurfaceView and ties its surface lifecycle to the shared
 * Camera2Controller. The constructor reads the front-camera attribute and sets the controller's
 * output folder and flash state. adjustPreviewSize fits the surface to the preview aspect ratio,
 * places it, and registers this view as the surface callback. surfaceCreated then opens the
 * camera, and surfaceDestroyed closes the session, device, reader and the controller's background
 * thread while holding cameraOpenCloseLock. Switching cameras recomputes outputs and re-lays out
 * the surface.
 */
package com.garlador.client.ui.camera;

import app.camera.Camera2Controller;

import app.util3.DensityUtil;

import app.dispatch2.SwitchTask;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.media.ImageReader;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import app.session.SessionManager;

import res.CameraAttrs;

public class CameraPreview extends FrameLayout implements SurfaceHolder.Callback {

    public final Context context;
    public final Camera2Controller camera;

    public Boolean frontCamera = false;
    public SurfaceView surfaceView;

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);

        TypedArray values = context.obtainStyledAttributes(attrs, CameraAttrs.preview);
        // Attribute index 0 is the front-camera flag; it defaults to false.
        this.frontCamera = values.getBoolean(0, false);
        values.recycle();//回收

        this.context = context;
        this.camera = Camera2Controller.getInstance(context);

        camera.outputPath = SessionManager.concat(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath(), "/Camera");//DCIM Path
        camera.flashMode = Boolean.FALSE;
    }

    /**
     * Does nothing until surfaceView has been assigned.
     */
    public final void adjustPreviewSize(int width, int height) {
        if (surfaceView == null) return;

        // The surface is detached first, because addView below requires a view with no parent.
        if (surfaceView.getParent()!=null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }

        int w = getWidth();
        // Width fills the view and height follows the ratio: a 1080px view with a 1080x1440
        // preview gives h = 1440.
        int h = Math.round((1f * height / width) * w);//fit screen

        // When the scaled height overflows, the height is fitted instead and the width is
        // recomputed from the same ratio.
        if (h > getHeight()) {
            h = getHeight();
            w = Math.round((1f * width / height) * h);
        }

        int margin = (getWidth() - w) / 2;
        int marginTop = (getHeight() - h) / 2;

        final int offset = DensityUtil.dpToPx(136);

        // When the top gap is under 136dp, the bottom gap is set to exactly 136dp: with a 2000px
        // view, h = 1440 and 408px, the top margin becomes 2000-1440-408 = 152.
        if (marginTop < offset) {
            marginTop = getHeight() - h - offset;
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w, h);
        layoutParams.leftMargin = margin;
        layoutParams.topMargin = marginTop;
        surfaceView.setLayoutParams(layoutParams);
        // Index 0 places the surface behind every other child.
        this.addView(surfaceView, 0);

        var surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setKeepScreenOn(true);

        // If a view with this id exists, it gets the same size and margins as the surface.
        View p = findViewById(2131362710);

        if (p != null) {
            var lp = ((LayoutParams) p.getLayoutParams());
            lp.height = h;
            lp.width = w;
            lp.leftMargin = margin;
            lp.topMargin = marginTop;
            p.requestLayout();
        }
    }

    public Rect getContentLayoutRect() {
        final Rect rect = new Rect();
        // Only valid after adjustPreviewSize has given the surface FrameLayout params.
        final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();

        rect.left = lp.leftMargin;
        rect.top = lp.topMargin;

        // For margins (0, 152) and a size of 1080x1440, the rect spans 0,152 to 1080,1592.
        rect.right = rect.left + lp.width;
        rect.bottom = rect.top + lp.height;

        return rect;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        post(new SwitchTask(this, 25));
    }

    public void setCustomOnImageAvailableListener(ImageReader.OnImageAvailableListener listener) {
        camera.imageListener = listener;
    }

    public void setUseFrontCamera(Boolean useFrontCamera) {
        // Does nothing when the flag already matches.
        if (this.frontCamera != useFrontCamera) {
            this.frontCamera = useFrontCamera;

            try {
                // The controller's own flag is flipped rather than assigned, so it and frontCamera
                // change together only while they start in step.
                var front = camera.frontFacing ^= true;
                Size preview;
                // Outputs are recomputed only after the controller is initialized; otherwise the
                // layout is left alone.
                if (!camera.initialized) {
                    preview = null;
                } else {
                    preview = camera.setUpCameraOutputs(front, camera.minPreviewWidth, camera.minPreviewHeight, camera.targetClass);
                }
                if (preview != null) {
                    adjustPreviewSize(preview.getWidth(), preview.getHeight());
                }
            } catch (CameraAccessException ignored) { }
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        try {
            // The holder is set before openCamera so the camera has a surface to target.
            camera.setPreviewHolder(holder);

            camera.openCamera();
        } catch (CameraAccessException e) {
            // Access failures are rethrown unchecked, so a failed open crashes instead of leaving
            // a blank preview.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        final Semaphore cameraOpenCloseLock = camera.cameraOpenCloseLock;
        try {
            // Waits up to 2.5s for the open/close lock; if it times out, an exception is thrown
            // and nothing is closed.
            if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw new RuntimeException("Time out waiting to lock camera closing.");
            }
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        // The session is closed before the device, and then the reader.
        if (camera.captureSession != null) {
            camera.captureSession.close();
            camera.captureSession = null;
        }
        if (camera.cameraDevice != null) {
            camera.cameraDevice.close();
            camera.cameraDevice = null;
        }

        if (camera.imageReader != null) {
            camera.imageReader.close();
            camera.imageReader = null;
        }

        if (camera.surfaceHolder != null) {
            camera.surfaceHolder = null;
        }
        if (camera.previewSurface != null) {
            camera.previewSurface = null;
        }

        // stop the background thread
        if (camera.backgroundThread != null) {
            // The thread is joined so no camera callbacks run after teardown; if the join is
            // interrupted, the thread and handler fields are left set.
            camera.backgroundThread.quitSafely();
            try {
                camera.backgroundThread.join();

                camera.backgroundThread = null;
                camera.backgroundHandler = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // The lock is released only on this normal path.
        cameraOpenCloseLock.release();
    }
}
