// Stand-in for BGAQRCode-Android's QRCodeView under its R8 name: a camera preview (c) with a scan
// frame (p). While s is set, one preview frame at a time is decoded off the main thread; the first
// non-empty text goes to the delegate q, an empty result asks for the next frame. e = startCamera,
// g = stopCamera.
package w1;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class g_2 extends RelativeLayout implements Camera.PreviewCallback {

    /** The square frame the code is aimed into. */
    public static final class ScanBox extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ScanBox(Context context) {
            super(context);
            paint.setColor(0xFFFEC226);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float size = Math.min(getWidth(), getHeight()) * 0.65f;
            float left = (getWidth() - size) / 2f;
            float top = (getHeight() - size) / 2f;
            canvas.drawRect(left, top, left + size, top + size, paint);
        }
    }

    private static final ExecutorService DECODER = Executors.newSingleThreadExecutor();

    public Camera a;
    public final c_2 c;
    public final View p;
    public f_2 q;
    public boolean s;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public g_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        c = new c_2(context);
        addView(c, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        p = new ScanBox(context);
        addView(p, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(f_2 delegate) {
        q = delegate;
    }

    /** Opens the back camera and starts the preview. */
    public void e() {
        if (a != null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                try {
                    a = Camera.open(id);
                    c.setCamera(a);
                } catch (Exception e) {
                    e.printStackTrace();
                    a = null;
                }
                return;
            }
        }
    }

    /** Stops scanning and the preview, and releases the camera. */
    public void g() {
        s = false;
        if (a != null) {
            try {
                a.setOneShotPreviewCallback(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            c.setCamera(null);
            a.release();
            a = null;
        }
    }

    /** Decodes a preview frame (NV21, landscape) to text, or null. */
    protected abstract String processData(byte[] data, int width, int height);

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!s) {
            return;
        }
        Camera.Size size;
        try {
            size = camera.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            return;
        }
        final int width = size.width;
        final int height = size.height;
        DECODER.execute(() -> {
            String result = processData(data, width, height);
            mainHandler.post(() -> onResult(result));
        });
    }

    private void onResult(String result) {
        if (!s) {
            return;
        }
        if (TextUtils.isEmpty(result)) {
            try {
                if (a != null) {
                    a.setOneShotPreviewCallback(this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        s = false;
        if (q != null) {
            q.onScanQRCodeSuccess(result);
        }
    }
}
