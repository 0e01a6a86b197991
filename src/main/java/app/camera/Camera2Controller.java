/*
 * Drives a Camera2 camera through setup, opening, preview and still capture, keeping all shared
 * state in public fields that the callback classes read and write. setUpCameraOutputs must run
 * first, because it picks the camera id, the picture and preview sizes, the sensor orientation and
 * flash support. openCamera then creates the JPEG ImageReader, starts the background thread and
 * opens the device. From there CameraStateCallback and CaptureSessionCallback carry on until the
 * repeating preview is running. cameraOpenCloseLock is acquired in openCamera and released by
 * whichever callback completes or abandons the open, and takePicture issues a single still capture
 * whose JPEG reaches the ImageReader listener.
 */
package app.camera;

import app.comparator.SizeComparator;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.media.MediaActionSound;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class Camera2Controller {

    /**
     * Created lazily by getInstance, and the Context of the first call is the one used.
     */
    public static Camera2Controller instance = null;

    /**
     * Optional custom JPEG listener; it must be set before openCamera, which installs an
     * ImageAvailableHandler instead when this is null.
     */
    public ImageReader.OnImageAvailableListener imageListener;

    /**
     * Maps Display rotation constants to the degrees that takePicture adds into the JPEG
     * orientation sum.
     */
    public static final SparseIntArray ORIENTATIONS = new SparseIntArray();

    /**
     * Target of the repeating preview and first output of the capture session; while it is null,
     * createCaptureSession releases the lock and creates no session.
     */
    public Surface previewSurface;

    // Current CameraCaptureSession for preview and capture
    public CameraCaptureSession captureSession;

    // Preview CaptureRequest.Builder
    public CaptureRequest.Builder previewRequestBuilder;

    /**
     * Built once in CaptureSessionCallback.onConfigured and reused to restart the repeating
     * preview after each still capture.
     */
    public CaptureRequest previewRequest;

    /**
     * Mode-0 listener shared by the preview requests; it moves captureState forward through
     * handleCaptureResult.
     */
    public CaptureResultListener captureCallback;

    /**
     * Set in CameraStateCallback.onOpened and cleared on disconnect or error; takePicture returns
     * early while it is null.
     */
    public CameraDevice cameraDevice;

    // An ImageReader that handles JPEG capture.
    public ImageReader imageReader;

    // Orientation of the camera sensor
    public int sensorOrientation;

    // The current state of camera state for taking pictures.
    //
    // @see #captureCallback
    public int captureState = STATE_PREVIEW;
    /**
     * Values of captureState: handleCaptureResult moves it from 1 through 2 and 3 to 4, and the
     * completion of a mode-1 capture sets it back to 0.
     */
    static final int STATE_PREVIEW = 0;
    static final int STATE_WAITING_LOCK = 1;
    static final int STATE_WAITING_PRECAPTURE = 2;
    static final int STATE_WAITING_NON_PRECAPTURE = 3;
    static final int STATE_PICTURE_TAKEN = 4;

    /**
     * Created once by openCamera and kept afterwards; its Handler runs the camera callbacks and
     * the image listener.
     */
    public HandlerThread backgroundThread;

    public Handler backgroundHandler;

    /**
     * 快门声  Play camera sound '0' means "shutter" default sound, see MediaActionSound
     */
    public final MediaActionSound shutterSound;

    public final CameraManager cameraManager;
    public final Display display;

    // A SurfaceHolder.
    public SurfaceHolder surfaceHolder;

    // The Camera ID.
    public String cameraId;
    // Whether the current camera device supports Flash or not.
    public boolean flashSupported;

    // The Size of camera preview.
    //
    public Size previewSize;

    // The Size of picture.
    //
    public Size pictureSize;

    // Held while the camera is opened and the capture session is configured
    public final Semaphore cameraOpenCloseLock = new Semaphore(1);

    /**
     * Copies of the arguments given to setUpCameraOutputs.
     */
    public boolean frontFacing;

    public int minPreviewWidth;
    public int minPreviewHeight;

    public Class targetClass;

    public CameraStateCallback stateCallback;

    public CaptureSessionCallback captureSessionCallback;

    /**
     * Set to true only at the end of a setUpCameraOutputs call that does not throw.
     */
    public boolean initialized = false;
    // 闪光灯模式
    public Boolean flashMode = null;
    /**
     * Passed to each DispatchTask together with the captured image.
     */
    public String outputPath;

    static {
        ORIENTATIONS.append(Surface.ROTATION_0, 90);
        ORIENTATIONS.append(Surface.ROTATION_90, 0);
        ORIENTATIONS.append(Surface.ROTATION_180, 270);
        ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    /**
     * Looks up the camera and window services and preloads the shutter click, so later play calls
     * find it already loaded.
     */
    public Camera2Controller(Context context) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        shutterSound = new MediaActionSound();
        shutterSound.load(MediaActionSound.SHUTTER_CLICK);
    }

    /**
     * Double-checked lazy creation; the Context only matters on the first call.
     */
    public static Camera2Controller getInstance(Context context) {
        if (instance == null) {
            synchronized (Camera2Controller.class) {
                if (instance == null) {
                    instance = new Camera2Controller(context);
                }
            }
        }
        return instance;
    }

    /**
     * Sets up member variables related to camera.
     *
     * @param frontFacing      whether the front-facing camera is used
     * @param minPreviewWidth  minimum width of the preview
     * @param minPreviewHeight minimum height of the preview
     * @param outputCls        class of the preview output, or null to preview at picture size
     * @return the preview size, swapped when the display and the sensor are rotated against each other
     */
    public Size setUpCameraOutputs(boolean frontFacing, int minPreviewWidth, int minPreviewHeight, Class<?> outputCls
    ) throws
            CameraAccessException {
        this.frontFacing = frontFacing;
        this.minPreviewWidth = minPreviewWidth;
        this.minPreviewHeight = minPreviewHeight;
        targetClass = outputCls;
        // In the Camera2 API, LENS_FACING_FRONT is 0 and LENS_FACING_BACK is 1, so i holds the
        // facing value to match.
        int i = frontFacing ? 0 : 1;
        //从camera id列表中找到匹配的传感器
        String id = null;
        // The first id whose facing matches is taken, and the loop stops there.
        for (String pid : cameraManager.getCameraIdList()) {
            CameraCharacteristics cc = cameraManager.getCameraCharacteristics(pid);
            Integer facing = cc.get(CameraCharacteristics.LENS_FACING);
            if (facing == i) {
                id = pid;
                break;
            }
        }
        // A missing camera is reported as CAMERA_ERROR, so callers handle it like any other access
        // failure.
        if (id == null) {
            throw new CameraAccessException(CameraAccessException.CAMERA_ERROR,
                    "No camera facing the requested direction");
        }
        cameraId = id;
        CameraCharacteristics chs = cameraManager.getCameraCharacteristics(cameraId);
        StreamConfigurationMap map = chs.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        List<Size> sizeList = Arrays.asList(map.getOutputSizes(ImageFormat.JPEG));
        // The picture size is the largest JPEG size in the order defined by SizeComparator(3).
        pictureSize = Collections.max(sizeList, new SizeComparator(3));
        if (outputCls != null) {
            Size[] outputSizes = map.getOutputSizes(outputCls);
            // Preview sizes with the picture's aspect ratio, at most 1920x1080
            List<Size> bigEnough = new ArrayList<>();
            List<Size> notBigEnough = new ArrayList<>();
            int width = pictureSize.getWidth();
            int height = pictureSize.getHeight();
            for (Size option : outputSizes) {
                // A size qualifies when it fits within 1920x1080 and its height equals
                // width*pictureHeight/pictureWidth in integer arithmetic. For a 4000x3000 picture,
                // 1440x1080 passes because 1440*3000/4000 = 1080, but 1920x1080 fails because that
                // gives 1440.
                if (option.getWidth() <= 1920 && option.getHeight() <= 1080
                        && option.getHeight() == option.getWidth() * height / width) {
                    // Qualifying sizes are split into those that meet both minimums and those that
                    // do not.
                    if (option.getWidth() >= minPreviewWidth && option.getHeight() >= minPreviewHeight) {
                        bigEnough.add(option);
                    } else {
                        notBigEnough.add(option);
                    }
                }
            }
            // The smallest size that meets the minimums is preferred, then the largest size below
            // them, and last the first size reported for the output class.
            if (!bigEnough.isEmpty()) {
                previewSize = Collections.min(bigEnough, new SizeComparator(3));
            } else if (!notBigEnough.isEmpty()) {
                previewSize = Collections.max(notBigEnough, new SizeComparator(3));
            } else {
                Log.e("L8.e", "Couldn't find any suitable preview size");
                previewSize = outputSizes[0];
            }
        } else {
            // With no output class, the preview uses the picture size.
            previewSize = pictureSize;
        }
        // Applies the size now if a holder is already set; setPreviewHolder handles the case where
        // the holder arrives later.
        if (surfaceHolder != null) {
            surfaceHolder.setFixedSize(previewSize.getWidth(), previewSize.getHeight());
        }
        // Swap the dimensions when the display is rotated relative to the sensor
        sensorOrientation = chs.get(CameraCharacteristics.SENSOR_ORIENTATION);
        // The returned size is swapped when display rotation and sensor orientation differ by 90
        // degrees. For example, ROTATION_0 with sensor 90 turns a 1440x1080 preview into
        // 1080x1440, while ROTATION_90 with sensor 90 keeps 1440x1080.
        int rotation = display.getRotation();
        Size cutter;
        switch (rotation) {
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                if (sensorOrientation == 0 || sensorOrientation == 180) {
                    cutter = new Size(previewSize.getHeight(), previewSize.getWidth());
                } else {
                    cutter = new Size(previewSize.getWidth(), previewSize.getHeight());
                }
                break;
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                if (sensorOrientation == 90 || sensorOrientation == 270) {
                    cutter = new Size(previewSize.getHeight(), previewSize.getWidth());
                } else {
                    cutter = new Size(previewSize.getWidth(), previewSize.getHeight());
                }
                break;
            // An unknown rotation value keeps the size unswapped.
            default:
                Log.e("L8.e", "Display rotation is invalid: " + rotation);
                cutter = new Size(previewSize.getWidth(), previewSize.getHeight());
        }
        Boolean flashSupp = chs.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        // A null FLASH_INFO_AVAILABLE counts as no flash.
        flashSupported = flashSupp != null && flashSupp;
        initialized = true;
        return cutter;
    }

    /**
     * Needs setUpCameraOutputs to have run first, since cameraId and pictureSize come from it; the
     * open then finishes asynchronously in CameraStateCallback on the background handler.
     */
    public void openCamera() throws CameraAccessException {
        if (backgroundThread == null) {
            backgroundThread = new HandlerThread("Camera2_Background");
            backgroundThread.start();
            backgroundHandler = new Handler(backgroundThread.getLooper());
        }
        if (stateCallback == null) stateCallback = new CameraStateCallback(this);
        // Each call replaces any earlier reader with a new one at picture size, which holds at
        // most two images at a time.
        imageReader = ImageReader.newInstance(pictureSize.getWidth(), pictureSize.getHeight(),
                ImageFormat.JPEG, /*maxImages*/2);
        if (imageListener != null) {
            imageReader.setOnImageAvailableListener(imageListener, backgroundHandler);
        } else {
            imageReader.setOnImageAvailableListener(new ImageAvailableHandler(this), backgroundHandler);
        }
        try {
            // Waits up to 2.5 seconds for the open/close lock. The lock stays held until a state
            // or session callback releases it, so a second openCamera waits while the first is
            // still configuring.
            if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw new RuntimeException("Time out waiting to lock camera opening.");
            }
            cameraManager.openCamera(cameraId, stateCallback, backgroundHandler);
        } catch (InterruptedException e1) {
            // An interrupted wait is rethrown as an unchecked exception.
            throw new RuntimeException(e1);
        }
    }

    /**
     * The builder is changed only when the device has flash. A null flashMode selects auto flash
     * and true selects always flash, both through the AE mode; false sets FLASH_MODE_OFF and
     * leaves the AE mode as the builder had it.
     */
    public void applyFlashMode(CaptureRequest.Builder builder) {
        if (flashSupported) {
            if (flashMode == null) {
                builder.set(
                        CaptureRequest.CONTROL_AE_MODE,
                        CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
            } else if (flashMode) {
                builder.set(
                        CaptureRequest.CONTROL_AE_MODE,
                        CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH);
            } else {
                builder.set(
                        CaptureRequest.FLASH_MODE,
                        CaptureRequest.FLASH_MODE_OFF);
            }
        }
    }

    /**
     * Can be called before or after setUpCameraOutputs; the fixed size is applied here only once a
     * preview size exists.
     */
    public void setPreviewHolder(SurfaceHolder holder) {
        surfaceHolder = holder;
        previewSurface = surfaceHolder.getSurface();// accessing the underlying surface object
        if (previewSize != null) {
            surfaceHolder.setFixedSize(previewSize.getWidth(), previewSize.getHeight());
        }
    }

    /**
     * Called from CameraStateCallback.onOpened. Without a preview surface it releases the lock and
     * returns, leaving the device open but with no session. Otherwise the session gets two
     * outputs, the preview surface and the JPEG reader surface, and CaptureSessionCallback
     * releases the lock later.
     */
    public static void createCaptureSession(Camera2Controller c) throws CameraAccessException {
        if (c.previewSurface == null) {
            c.cameraOpenCloseLock.release();
            return;
        }
        if (c.captureSessionCallback == null) {
            c.captureSessionCallback = new CaptureSessionCallback(c);
        }
        c.cameraDevice.createCaptureSession(Arrays.asList(c.previewSurface,
                c.imageReader.getSurface()), c.captureSessionCallback, c.backgroundHandler);
    }

    /**
     * Take a picture.
     */
    public static void takePicture(Camera2Controller camera) {
        try {
            // Does nothing while the camera is not open.
            if (null == camera.cameraDevice) {
                return;
            }
            CaptureRequest.Builder captureBuilder = camera.cameraDevice.createCaptureRequest(
                    CameraDevice.TEMPLATE_STILL_CAPTURE);
            // The JPEG reader is the only target, so the preview surface receives no frame from
            // this request.
            captureBuilder.addTarget(camera.imageReader.getSurface());
            // Using the same AF mode as the preview.
            captureBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            camera.applyFlashMode(captureBuilder);
            // JPEG orientation is (ORIENTATIONS[rotation] + sensorOrientation + 270) mod 360; for
            // ROTATION_0 with sensor 90 this gives (90 + 90 + 270) % 360 = 90.
            int rotation = camera.display.getRotation();
            captureBuilder.set(CaptureRequest.JPEG_ORIENTATION,
                    (ORIENTATIONS.get(rotation) + camera.sensorOrientation + 270) % 360);
            // Mode 1 makes onCaptureCompleted restart the preview instead of running the state
            // machine.
            CaptureResultListener captureCallback = new CaptureResultListener(camera, 1);
            // The repeating preview is stopped and pending captures are aborted before the still
            // request is queued. Passing a null handler makes the capture callbacks run on the
            // calling thread's looper.
            camera.captureSession.stopRepeating();
            camera.captureSession.abortCaptures();
            camera.captureSession.capture(captureBuilder.build(), captureCallback, null);
        } catch (CameraAccessException e1) {
            e1.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

}
