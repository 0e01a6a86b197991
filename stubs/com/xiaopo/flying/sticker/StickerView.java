// Stand-in for xiaopo StickerView (com.xiaopo.flying.sticker, not served): draws its stickers (q)
// over its children. A touch picks the top sticker under it (U_3); one finger drags it, two fingers
// scale and rotate it, the bottom-right icon scales/rotates and the top-left icon removes it. While
// V is set (drawing into a bitmap) borders and icons are left out; W keeps stickers inside the
// view; d0/e0/f0 are the left/top/right of the crop area the border guides are drawn to.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;

import app.bcs.StickerActionListener;
import app.sticker.SharedCache;
import app.sticker.StickerItem;

public class StickerView extends FrameLayout {
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM_ROTATE = 2;
    private static final int ICON_ZOOM = 3;

    public final ArrayList<StickerItem> q = new ArrayList<>();
    public StickerItem U_3;
    public boolean V;
    public boolean W;
    public Integer d0;
    public Integer e0;
    public Integer f0;
    public SharedCache a0;
    private final ya.e_2 deleteIconEvent = new StickerActionListener();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float iconRadius;
    private final Matrix downMatrix = new Matrix();
    private int mode = NONE;
    private boolean onDeleteIcon;
    private float downX;
    private float downY;
    private float oldDistance;
    private float oldRotation;
    private float[] midPoint = new float[2];
    private float rotation;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        iconRadius = 12 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1.5f * density);
        borderPaint.setColor(0xFFFFFFFF);
        iconPaint.setColor(0xFFFEC226);
    }

    public int getStickerCount() {
        return q.size();
    }

    /** addSticker: centred, scaled to at most half the view, and made the current sticker. */
    public void a(StickerItem sticker) {
        if (getWidth() == 0 || getHeight() == 0) {
            post(() -> a(sticker));
            return;
        }
        float width = Math.max(1, sticker.getWidth());
        float height = Math.max(1, sticker.getHeight());
        // The scale is capped at 1, so a small sticker keeps its own size here. The library scales
        // each new sticker to half of the smaller view-to-sticker ratio, which enlarges small
        // stickers as well.
        float scale = Math.min(1f, Math.min(getWidth() / 2f / width, getHeight() / 2f / height));
        sticker.matrix.reset();
        sticker.matrix.postScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - width * scale) / 2f, (getHeight() - height * scale) / 2f);
        q.add(sticker);
        U_3 = sticker;
        invalidate();
    }

    /** removeSticker; removing the current one clears it. */
    public boolean l(StickerItem sticker) {
        if (sticker == null || !q.remove(sticker)) {
            return false;
        }
        if (U_3 == sticker) {
            U_3 = null;
        }
        if (a0 != null) {
            a0.onStickerDeleted(sticker);
        }
        invalidate();
        return true;
    }

    /** Turns every sticker about the view centre so they follow an image rotated to degrees. */
    public void setRotationSticker(float degrees) {
        float delta = degrees - rotation;
        rotation = degrees;
        if (delta == 0) {
            return;
        }
        for (StickerItem sticker : q) {
            sticker.matrix.postRotate(delta, getWidth() / 2f, getHeight() / 2f);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (StickerItem sticker : q) {
            sticker.draw(canvas);
        }
        if (V || U_3 == null || !q.contains(U_3)) {
            return;
        }
        float[] c = U_3.getMappedCorners();
        canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
        canvas.drawLine(c[0], c[1], c[4], c[5], borderPaint);
        canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
        canvas.drawLine(c[4], c[5], c[6], c[7], borderPaint);
        if (d0 != null && e0 != null && f0 != null) {
            // Guide along the top of the crop area.
            canvas.drawLine(d0, e0, f0, e0, borderPaint);
        }
        // Only the delete icon (top-left) and the zoom icon (bottom-right) are drawn and handled
        // in this stub. The library's default icons also include a flip icon at the top-right
        // corner.
        canvas.drawCircle(c[0], c[1], iconRadius, iconPaint);
        canvas.drawCircle(c[6], c[7], iconRadius, iconPaint);
    }

    private static float distance(MotionEvent e) {
        float dx = e.getX(0) - e.getX(1);
        float dy = e.getY(0) - e.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    private static float angle(float x0, float y0, float x1, float y1) {
        return (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0));
    }

    private boolean nearCorner(float x, float y, float cx, float cy) {
        float dx = x - cx;
        float dy = y - cy;
        return dx * dx + dy * dy <= iconRadius * iconRadius * 2.25f;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (U_3 != null) {
                float[] c = U_3.getMappedCorners();
                if (nearCorner(ev.getX(), ev.getY(), c[0], c[1]) || nearCorner(ev.getX(), ev.getY(), c[6], c[7])) {
                    return true;
                }
            }
            for (int i = q.size() - 1; i >= 0; i--) {
                if (q.get(i).contains(ev.getX(), ev.getY())) {
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downX = x;
                downY = y;
                mode = NONE;
                onDeleteIcon = false;
                if (U_3 != null) {
                    float[] c = U_3.getMappedCorners();
                    if (nearCorner(x, y, c[0], c[1])) {
                        onDeleteIcon = true;
                        deleteIconEvent.a(this, event);
                        return true;
                    }
                    if (nearCorner(x, y, c[6], c[7])) {
                        mode = ICON_ZOOM;
                        midPoint = U_3.getMappedCenter();
                        oldDistance = (float) Math.hypot(x - midPoint[0], y - midPoint[1]);
                        oldRotation = angle(midPoint[0], midPoint[1], x, y);
                        downMatrix.set(U_3.matrix);
                        return true;
                    }
                }
                StickerItem touched = null;
                for (int i = q.size() - 1; i >= 0; i--) {
                    if (q.get(i).contains(x, y)) {
                        touched = q.get(i);
                        break;
                    }
                }
                U_3 = touched;
                if (touched != null) {
                    mode = DRAG;
                    downMatrix.set(touched.matrix);
                    // The touched sticker comes to the front.
                    q.remove(touched);
                    q.add(touched);
                }
                invalidate();
                return touched != null;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
                if (U_3 != null && event.getPointerCount() == 2) {
                    mode = ZOOM_ROTATE;
                    oldDistance = distance(event);
                    oldRotation = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    midPoint = new float[]{(event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2};
                    downMatrix.set(U_3.matrix);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (onDeleteIcon) {
                    deleteIconEvent.d(this, event);
                    return true;
                }
                if (U_3 == null) {
                    return false;
                }
                Matrix moved = new Matrix(downMatrix);
                if (mode == DRAG) {
                    moved.postTranslate(x - downX, y - downY);
                } else if (mode == ZOOM_ROTATE && event.getPointerCount() >= 2) {
                    float scale = distance(event) / Math.max(1f, oldDistance);
                    float turn = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) - oldRotation;
                    moved.postScale(scale, scale, midPoint[0], midPoint[1]);
                    moved.postRotate(turn, midPoint[0], midPoint[1]);
                } else if (mode == ICON_ZOOM) {
                    float scale = (float) Math.hypot(x - midPoint[0], y - midPoint[1]) / Math.max(1f, oldDistance);
                    float turn = angle(midPoint[0], midPoint[1], x, y) - oldRotation;
                    moved.postScale(scale, scale, midPoint[0], midPoint[1]);
                    moved.postRotate(turn, midPoint[0], midPoint[1]);
                } else {
                    return true;
                }
                U_3.matrix.set(moved);
                if (W) {
                    keepInside(U_3);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (onDeleteIcon) {
                    deleteIconEvent.b(this, event);
                    onDeleteIcon = false;
                }
                mode = NONE;
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves a sticker back so its centre stays inside the view. */
    private void keepInside(StickerItem sticker) {
        float[] center = sticker.getMappedCenter();
        float dx = center[0] < 0 ? -center[0] : center[0] > getWidth() ? getWidth() - center[0] : 0;
        float dy = center[1] < 0 ? -center[1] : center[1] > getHeight() ? getHeight() - center[1] : 0;
        if (dx != 0 || dy != 0) {
            sticker.matrix.postTranslate(dx, dy);
        }
    }
}
