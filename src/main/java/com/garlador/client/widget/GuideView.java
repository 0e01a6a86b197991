/*
 * Paints a translucent dark overlay over its whole area with see-through cutouts for a list of
 * paths and an optional rounded highlight rectangle, then outlines each cutout with a 1.5 dp
 * border. Drawing happens in draw after the normal view content, inside an offscreen layer so the
 * clearing paint erases only the overlay. setHoles replaces the path list and requests a redraw.
 * highlightRect and the corner radii are plain public fields, so callers who change them must
 * invalidate the view themselves.
 */
package com.garlador.client.widget;

import app.util3.DensityUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

import com.garlador.client.R;

public class GuideView extends View {
    public float cornerRadiusX;
    public float cornerRadiusY;
    public RectF highlightRect;
    /**
     * This is a raw list, and every element is cast to Path when drawn.
     */
    public List holePaths;

    public GuideView(final Context context, final AttributeSet attrs) {
        super(
                context,
                attrs);
    }

    @Override
    public final void draw(@NonNull final Canvas canvas) {
        super.draw(canvas);

        if (null != holePaths && null != highlightRect) {
            return;
        }
        final int width = getWidth();
        final int height = getHeight();

        // 创建画笔对象
        final Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        // Alpha 0x99 is 153 of 255, about 60 percent black.
        paint.setColor(Color.parseColor("#99000000"));

        // 创建离屏缓存
        final int layerId = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);

        // 绘制覆盖层
        canvas.drawRect(0, 0, width, height, paint);

        // CLEAR sets the covered pixels of the layer to transparent, so the shapes drawn with this
        // paint become holes in the overlay.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        if (null != holePaths) {
            for (int i = 0, size = holePaths.size(); i < size; i++) {
                canvas.drawPath((Path) holePaths.get(i), paint);
            }
        }

        if (null != highlightRect) {
            canvas.drawRoundRect(highlightRect, cornerRadiusX, cornerRadiusY, paint);
        }

        // The paint is reused for the outlines: switching to stroke and dropping the xfermode
        // makes the same shapes draw as visible borders around the holes.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtil.dpToPx(1.5f));
        paint.setColor(getResources().getColor(R.color.colorGuideBorder));
        paint.setXfermode(null);

        if (null != holePaths) {
            for (int i = 0, size = holePaths.size(); i < size; i++) {
                canvas.drawPath((Path) holePaths.get(i), paint);
            }
        }

        if (null != highlightRect) {
            canvas.drawRoundRect(highlightRect, cornerRadiusX, cornerRadiusY, paint);
        }

        // 恢复画布到之前的状态
        canvas.restoreToCount(layerId);
    }

    public void setHoles(final List<Path> holePaths) {
        this.holePaths = holePaths;
        invalidate();
    }
}
