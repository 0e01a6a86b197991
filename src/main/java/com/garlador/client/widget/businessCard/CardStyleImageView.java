/*
 * Draws a tinted band under the image and masks the image with the same pre-rendered shape for a
 * card preview. On the first draw it renders into an offscreen bitmap a white block above a
 * drawable scaled to the view width. Every draw then fills the lower two thirds with white, copies
 * a shifted slice of that bitmap there through a colour filter, and draws the image in its own
 * layer, where onDraw keeps only pixels under the bitmap's opaque areas. Changing style rebuilds
 * the bitmap, while changing styleColor only swaps the filter. onDraw depends on draw having built
 * the bitmap first.
 */
package com.garlador.client.widget.businessCard;

import res.ResourceLoader;
import res.ThreadLocalHolder;

import app.util3.AndroidUtils;
import app.util3.DensityUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;

import styleable.StyleableAttrs;

/**
 * <code>CardStyleImageView</code>  是带有自定义遮罩效果的图像视图组件，继承自 ShapeableImageView。
 * 它在缓存 Bitmap 中绘制白色背景和底部图标，再通过混合模式叠加到视图上，形成遮罩效果。
 *
 * <p>支持两种样式模式（<code>style</code>）和可配置的颜色（<code>styleColor</code>），
 * 并利用 Canvas + PorterDuff 混合模式实现 Bitmap 级别的绘制与遮罩裁剪。
 *
 * @see com.google.android.material.imageview.ShapeableImageView
 * @see Bitmap
 * @see PorterDuff
 */
public class CardStyleImageView extends ShapeableImageView {
    /**
     * 当前样式索引（0：带加号样式，1：不带加号样式）。
     */
    public int style = 0;

    /**
     * 底部图标区域与视图下边缘的像素偏移。
     */
    public final int bottomMargin;

    /**
     * 当前样式对应的着色颜色（用于图标和背景的染色）。
     */
    public int styleColor;

    /**
     * 用于将透明内容与背景混合的画笔，PorterDuff.Mode.DST_IN 保证透明度保留。
     */
    public final Paint maskPaint;

    /**
     * 用于绘制白色背景色块的画笔（白色实心）。
     */
    public final Paint backgroundPaint;

    /**
     * 用于对图标进行颜色过滤的画笔，应用 PorterDuffColorFilter 实现精准染色。
     */
    public final Paint tintPaint;

    /**
     * 缓存的预渲染 Bitmap，避免重复绘制 Drawable。
     * 尺寸等于视图大小，包含完整的遮罩效果。
     */
    public Bitmap cachedBitmap;

    /**
     * 用于从缓存 Bitmap 中截取底部图标区域的矩形（局部坐标系）。
     */
    public Rect srcRect;

    /**
     * 图标在 Canvas 上的最终绘制目标区域（视图局部坐标系）。
     */
    public Rect dstRect;

    /**
     * 构造函数：通过 XML 属性或默认值初始化视图样式与绘图配置。
     *
     * @param context 应用上下文
     * @param attrs   自定义属性集合，可解析 imageStyleable 中的 style、bottomMargin、styleColor
     */
    public CardStyleImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            final TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.imageStyleable);
            // Indices are positions in StyleableAttrs.imageStyleable: 0 is style, 1 is colour, 2
            // is the bottom margin.
            style = ta.getInt(0, 0);
            bottomMargin = ta.getDimensionPixelSize(2, DensityUtil.dpToPx(10.0F));
            styleColor = ta.getColor(1, AndroidUtils.getColor(R.color.appPrimary));
            ta.recycle();
        } else {
            bottomMargin = DensityUtil.dpToPx(10.0F);
            styleColor = AndroidUtils.getColor(R.color.appPrimary);
        }


        // 初始化遮罩画笔：DST_IN 模式 = 保留目标图像（原始视图）中不透明的部分
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        // 初始化背景画笔：纯白色
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.WHITE);

        // 初始化染色画笔：通过颜色过滤器将图标填充为指定颜色
        tintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Built after styleColor is resolved; SRC_IN gives every drawn pixel styleColor while
        // keeping its alpha, so the white block in the bitmap is tinted too.
        tintPaint.setColorFilter(new PorterDuffColorFilter(styleColor, PorterDuff.Mode.SRC_IN));

    }

    /**
     * 主绘制入口：在 super.draw() 之前绘制白色背景与染色图标。
     * 若缓存 Bitmap 未初始化，则首次绘制时加载 Drawable 并预渲染到缓存 Bitmap 中。
     */
    @Override
    public void draw(Canvas canvas) {
        final int margin = bottomMargin;

        // 首次绘制：从资源加载 Drawable，并将其渲染到 cachedBitmap
        if (cachedBitmap == null) {
            // Sized from the view at its first draw; createBitmap throws on zero width or height,
            // so this needs a laid-out view, and afterwards only setStyle clears the cache.
            cachedBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            final Canvas temp = new Canvas(cachedBitmap);
            final Drawable drawable;
            // 根据样式加载不同的图标（带加号 / 不带加号）
            if (style == 0) {
                final ThreadLocal threadLocal = ThreadLocalHolder.local;
                drawable = ResourceLoader.loadDrawable(getResources(), R.drawable.icon_mask, null);
            } else {
                final ThreadLocal threadLocal = ThreadLocalHolder.local;
                drawable = ResourceLoader.loadDrawable(getResources(), R.drawable.icon_mask_no_plus, null);
            }
            // 等比缩放 Drawable 至视图宽度
            final int drawableHeight = (int) ((float) (getWidth() * drawable.getIntrinsicHeight()) / drawable.getIntrinsicWidth());
            drawable.setBounds(0, 0, getWidth(), drawableHeight);

            // 绘制白色背景
            final int backgroundTop = getHeight() - drawableHeight - margin;
            temp.drawRect(0, 0, getWidth(), backgroundTop, backgroundPaint);

            // 绘制底部图标（偏移至白色背景下方）
            temp.translate(0, backgroundTop);
            drawable.draw(temp);


            final int imageTop = getHeight() / 3;
            // 源区域比目标区域上移 margin
            srcRect = new Rect(0, imageTop - margin, getWidth(), getHeight() - margin);
            dstRect = new Rect(0, imageTop, getWidth(), getHeight());
        }

        // 绘制白色背景
        canvas.drawRect(dstRect, backgroundPaint);
        canvas.drawBitmap(cachedBitmap, srcRect, dstRect, tintPaint);

        // 创建离屏层，确保 DST_IN 混合与父类绘制正确叠加
        int layer = canvas.saveLayer(null, null);
        super.draw(canvas);
        canvas.restoreToCount(layer);

    }

    /**
     * 自定义遮罩绘制：将缓存的 Bitmap 以 DST_IN 混合模式叠加到视图之上。
     * 最终效果：原始图像仅在缓存 Bitmap 的不透明区域可见。
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn unshifted at the origin, unlike the slice in draw, so the image survives over the
        // white block and the drawable's opaque pixels.
        canvas.drawBitmap(cachedBitmap, 0, 0, maskPaint);
    }

    /**
     * 设置卡片样式模式，并触发缓存失效与重绘。
     * 相同值不会重复刷新。
     *
     * @param style 新样式索引（0 或 1）
     */
    public void setStyle(final int style) {
        if (this.style == style) {
            return;
        }

        this.style = style;

        if (cachedBitmap != null) {
            // The reference is dropped right after, so the next draw rebuilds the bitmap from the
            // new style.
            cachedBitmap.recycle(); // 主动释放旧 Bitmap 内存
        }
        this.cachedBitmap = null;
        invalidate();
    }

    /**
     * 设置图标染色颜色，并刷新颜色过滤器与视图。
     * 相同值不会重复刷新。
     *
     * @param styleColor 新颜色（ARGB 格式）
     */
    public void setStyleColor(final int styleColor) {
        if (this.styleColor == styleColor) {
            return;
        }

        this.styleColor = styleColor;
        // The cached bitmap holds untinted pixels, so only the filter changes and no rebuild is
        // needed.
        this.tintPaint.setColorFilter(new PorterDuffColorFilter(styleColor, PorterDuff.Mode.SRC_IN));
        invalidate();
    }


}
