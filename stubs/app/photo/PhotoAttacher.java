// Stand-in for PhotoView's PhotoViewAttacher (chrisbanes PhotoView, not served) under the name the
// app uses: pinch zoom, drag, fling and double-tap zoom on an ImageView through its image matrix.
// Drag, fling and scale steps go to the app's gesture listener (CallbackDispatcher), which edits
// suppMatrix and calls checkAndDisplayMatrix.
package app.photo;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import app.gesture.FlingRunnable;
import app.listener.StickerSyncListener;
import app.moment.CallbackDispatcher;

public class PhotoAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {
    public static final int EDGE_NONE = -1;
    public static final int EDGE_LEFT = 0;
    public static final int EDGE_RIGHT = 1;
    public static final int EDGE_BOTH = 2;

    /** Pinch detection plus the drag deltas between moves. */
    public final class ScaleDragDetector {
        public final ScaleGestureDetector scaleDetector;
        private float lastX;
        private float lastY;
        private boolean dragging;
        private android.view.VelocityTracker velocityTracker;

        ScaleDragDetector() {
            scaleDetector = new ScaleGestureDetector(imageView.getContext(),
                    new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                        @Override
                        public boolean onScale(ScaleGestureDetector detector) {
                            float factor = detector.getScaleFactor();
                            if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                                return false;
                            }
                            if (factor >= 0) {
                                gestureListener.onScale(factor, detector.getFocusX(), detector.getFocusY(), 0, 0);
                            }
                            return true;
                        }
                    });
        }

        boolean onTouchEvent(MotionEvent ev) {
            scaleDetector.onTouchEvent(ev);
            float x = ev.getX();
            float y = ev.getY();
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    velocityTracker = android.view.VelocityTracker.obtain();
                    velocityTracker.addMovement(ev);
                    lastX = x;
                    lastY = y;
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = x - lastX;
                    float dy = y - lastY;
                    if (!dragging) {
                        dragging = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
                    }
                    if (dragging && ev.getPointerCount() == 1) {
                        gestureListener.onDrag(dx, dy);
                        lastX = x;
                        lastY = y;
                        if (velocityTracker != null) {
                            velocityTracker.addMovement(ev);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (dragging && velocityTracker != null) {
                        velocityTracker.addMovement(ev);
                        velocityTracker.computeCurrentVelocity(1000);
                        float vx = velocityTracker.getXVelocity();
                        float vy = velocityTracker.getYVelocity();
                        if (Math.max(Math.abs(vx), Math.abs(vy)) >= minFlingVelocity) {
                            gestureListener.onFling(-vx, -vy);
                        }
                    }
                    // fall through
                case MotionEvent.ACTION_CANCEL:
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    lastX = x;
                    lastY = y;
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    public final ImageView imageView;
    public final Matrix baseMatrix = new Matrix();
    public final Matrix drawMatrix = new Matrix();
    public final Matrix suppMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] matrixValues = new float[9];
    public float minScale = 1.0f;
    public float midScale = 1.75f;
    public float maxScale = 3.0f;
    public boolean allowParentIntercept = true;
    public boolean blockParentIntercept = false;
    public int horizontalEdge = EDGE_BOTH;
    public int verticalEdge = EDGE_BOTH;
    public FlingRunnable flingRunnable;
    public final ScaleDragDetector scaleDragDetector;
    public View.OnClickListener onClickListener;
    /** How the drawable fits before zooming: FIT_CENTER, or CENTER_INSIDE to never enlarge. */
    public ImageView.ScaleType baseScaleType = ImageView.ScaleType.FIT_CENTER;
    /** Told the shown image rect after each matrix change. */
    public StickerSyncListener matrixChangeListener;
    private final PhotoGestureListener gestureListener;
    private final GestureDetector gestureDetector;
    private final float touchSlop;
    private final float minFlingVelocity;

    public PhotoAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        android.view.ViewConfiguration config = android.view.ViewConfiguration.get(imageView.getContext());
        touchSlop = config.getScaledTouchSlop();
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
        gestureListener = new CallbackDispatcher(this, 30);
        scaleDragDetector = new ScaleDragDetector();
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onClickListener != null) {
                    onClickListener.onClick(PhotoAttacher.this.imageView);
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Steps min -> mid -> max -> min around the tapped point.
                float scale = getScale();
                float target = scale < midScale ? midScale : scale < maxScale ? maxScale : minScale;
                setScale(target, e.getX(), e.getY());
                return true;
            }
        });
    }

    public float getScale() {
        suppMatrix.getValues(matrixValues);
        return (float) Math.sqrt(matrixValues[Matrix.MSCALE_X] * matrixValues[Matrix.MSCALE_X]
                + matrixValues[Matrix.MSKEW_Y] * matrixValues[Matrix.MSKEW_Y]);
    }

    /**
     * Scales outside minScale to maxScale are clamped in this stub and applied at once, while
     * PhotoView's attacher throws IllegalArgumentException for them and can animate the change.
     */
    public void setScale(float scale, float focalX, float focalY) {
        float clamped = Math.max(minScale, Math.min(maxScale, scale));
        float factor = clamped / getScale();
        suppMatrix.postScale(factor, factor, focalX, focalY);
        checkAndDisplayMatrix();
    }

    public Matrix getDrawMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    public RectF getDisplayRect(Matrix matrix) {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            return null;
        }
        displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(displayRect);
        return displayRect;
    }

    public void cancelFling() {
        if (flingRunnable != null) {
            flingRunnable.cancelFling();
            flingRunnable = null;
        }
    }

    /** Keeps the image inside the view, then shows the current matrix. */
    public void checkAndDisplayMatrix() {
        if (checkMatrixBounds()) {
            imageView.setImageMatrix(getDrawMatrix());
            RectF rect = getDisplayRect(getDrawMatrix());
            if (matrixChangeListener != null && rect != null) {
                matrixChangeListener.syncStickerWithZoom(new RectF(rect), new RectF(rect));
            }
        }
    }

    private boolean checkMatrixBounds() {
        RectF rect = getDisplayRect(getDrawMatrix());
        if (rect == null) {
            return false;
        }
        float height = rect.height();
        float width = rect.width();
        float deltaX = 0;
        float deltaY = 0;
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        if (height <= viewHeight) {
            deltaY = (viewHeight - height) / 2 - rect.top;
            verticalEdge = EDGE_BOTH;
        } else if (rect.top > 0) {
            deltaY = -rect.top;
            verticalEdge = EDGE_LEFT;
        } else if (rect.bottom < viewHeight) {
            deltaY = viewHeight - rect.bottom;
            verticalEdge = EDGE_RIGHT;
        } else {
            verticalEdge = EDGE_NONE;
        }
        if (width <= viewWidth) {
            deltaX = (viewWidth - width) / 2 - rect.left;
            horizontalEdge = EDGE_BOTH;
        } else if (rect.left > 0) {
            deltaX = -rect.left;
            horizontalEdge = EDGE_LEFT;
        } else if (rect.right < viewWidth) {
            deltaX = viewWidth - rect.right;
            horizontalEdge = EDGE_RIGHT;
        } else {
            horizontalEdge = EDGE_NONE;
        }
        suppMatrix.postTranslate(deltaX, deltaY);
        return true;
    }

    /** Fits the drawable into the view again (new drawable or new size) and resets the zoom. */
    public void update() {
        // Only CENTER_INSIDE is handled apart from centered fitting; any other baseScaleType fits
        // the drawable like FIT_CENTER. PhotoView's attacher has its own placement for each
        // ImageView scale type.
        Drawable d = imageView.getDrawable();
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && viewWidth > 0 && viewHeight > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            if (baseScaleType == ImageView.ScaleType.CENTER_INSIDE
                    && src.width() <= viewWidth && src.height() <= viewHeight) {
                baseMatrix.setTranslate((viewWidth - src.width()) / 2f, (viewHeight - src.height()) / 2f);
            } else {
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
            }
        }
        suppMatrix.reset();
        imageView.setImageMatrix(getDrawMatrix());
        checkAndDisplayMatrix();
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        if (imageView.getDrawable() == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            cancelFling();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // Zoomed out below the minimum springs back to it.
            if (getScale() < minScale) {
                // The snap back to minScale happens in one step here, where PhotoView's attacher
                // posts an animated zoom.
                RectF rect = getDisplayRect(getDrawMatrix());
                if (rect != null) {
                    setScale(minScale, rect.centerX(), rect.centerY());
                }
            }
        }
        boolean handled = scaleDragDetector.onTouchEvent(ev);
        gestureDetector.onTouchEvent(ev);
        return handled;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            update();
        }
    }
}
