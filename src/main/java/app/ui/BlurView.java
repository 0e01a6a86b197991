/*
 * Draws a blurred, downscaled copy of another view (blurredView) with a solid overlay color on
 * top. onDraw renders blurredView into a small bitmap, offset by the two views' screen positions,
 * then runs the RenderScript intrinsic blur into blurredBitmap and stretches the result over this
 * view, clipped to rounded corners when any corner radius is set. The blurred bitmap is rebuilt
 * only when dirty is set or the view size differs from the cached size; otherwise the cached
 * bitmap is drawn again. The constructor must create the RenderScript objects before it calls the
 * setters, because setBlurRadius writes to blurScript.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

import app.attrs.AttrIds;

public final class BlurView extends View {

    /**
     * Corner sizes in pixels. Zero keeps a square corner, and any nonzero value makes onDraw clip
     * to a path. Each value is the side of the square that bounds the corner's arc oval, so 40
     * gives an arc of radius 20.
     */
    public int cornerTopLeft, cornerTopRight, cornerBottomLeft, cornerBottomRight;

    /**
     * Together with lastHeight, the size the cached blurredBitmap was built for. onDraw compares
     * it with the current size to detect a resize.
     */
    public int lastWidth;

    public int lastHeight;

    public final RenderScript renderScript;

    /**
     * The blur radius is set on this script, and onDraw runs it on allocations made from the same
     * renderScript.
     */
    public final ScriptIntrinsicBlur blurScript;

    /**
     * Cached blur result at the downscaled size. It stays null until a build succeeds.
     */
    public Bitmap blurredBitmap;

    /**
     * When null, onDraw draws nothing at all, neither the blur nor the overlay.
     */
    public View blurredView;

    public int overlayColor;

    /**
     * Starts at 0, so the constructor's first setDownsampleFactor call always counts as a change
     * and sets dirty. After that, setDownsampleFactor keeps it above zero.
     */
    public int downsampleFactor;

    /**
     * Set by setDownsampleFactor and cleared by onDraw once it starts a rebuild.
     */
    public boolean dirty;

    public BlurView(Context context) {
        super(context, null);

        Resources resources = getResources();
        // These resource values are only fallbacks, used when the styled attributes below supply
        // nothing.
        int defaultBlurRadius = resources.getInteger(2131427335);
        int defaultDownSampleFactor = resources.getInteger(2131427336);
        int defaultOverlayColor = resources.getColor(2131099752);

        // Create the RenderScript and the ScriptIntrinsicBlur
        renderScript = RenderScript.create(context);
        blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

        // Indices 0, 1 and 2 in the reads below are positions in AttrIds.attrIds: blur radius,
        // downsample factor and overlay color.
        final TypedArray a = context.obtainStyledAttributes(null, AttrIds.attrIds);

        final int radius = a.getInt(0, defaultBlurRadius);
        setBlurRadius(radius);

        final int factor = a.getInt(1, defaultDownSampleFactor);
        setDownsampleFactor(factor);

        final int color = a.getColor(2, defaultOverlayColor);
        setOverlayColor(color);

        // The TypedArray must not be read after recycle, so all three values are read first.
        a.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        invalidate();

        // The check runs only once the view has a parent. If this view's id is found inside
        // blurredView, drawing blurredView from onDraw would draw this view again from inside its
        // own onDraw.
        if (blurredView != null && getParent() != null) {
            if (blurredView.findViewById(getId()) != null) {
                throw new IllegalArgumentException("BlurView must not be a child of the view that is being blurred.");
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (renderScript != null) {
            renderScript.destroy();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (blurredView != null) {
            // The save is paired with restore at the end, so the rounded clip does not affect
            // anything drawn after this view.
            canvas.save();

            final int width = getWidth();
            final int height = getHeight();

            // When a bitmap cannot be created, only the overlay color is drawn
            drawBlur:
            if (width > 0 && height > 0) {
                // The cache is rebuilt on a first draw (lastWidth starts at 0), after a factor
                // change, or after a resize. Otherwise the existing blurredBitmap is reused.
                if (dirty || lastWidth != width || lastHeight != height) {
                    dirty = false;
                    lastWidth = width;
                    lastHeight = height;

                    // These are the dimensions of our blurred bitmaps
                    final int scaledWidth = Math.round(width / (float) downsampleFactor);
                    // Example: a 1080x600 view with factor 8 gives a 135x75 bitmap. With 1000 px
                    // and factor 3 the width is round(333.33), which is 333.
                    final int scaledHeight = Math.round(height / (float) downsampleFactor);

                    // Bitmap used to copy and downsample the view which will be blurred
                    Bitmap dstBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_4444);

                    if (dstBitmap != null) {
                        blurredBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_4444);

                        if (blurredBitmap != null) {
                            // Draws the blurred view into dstBitmap, scaled down
                            Canvas blurCanvas = new Canvas(dstBitmap);

                            float scaleFactor = 1f / downsampleFactor;
                            // The scale is applied before the translate, so the translation below
                            // is given in full-size pixels. An 80 px offset moves the content 10
                            // px at factor 8.
                            blurCanvas.scale(scaleFactor, scaleFactor);

                            int[] selfLocation = new int[2];
                            getLocationOnScreen(selfLocation);

                            int[] blurredViewLocation = new int[2];
                            blurredView.getLocationOnScreen(blurredViewLocation);

                            // Shifts blurredView so that the part lying behind this view lands at
                            // the bitmap origin. Example: blurredView at screen y 0 and this view
                            // at y 400 gives a translate of -400, so content at y 400 is drawn at
                            // the top.
                            blurCanvas.translate(blurredViewLocation[0] - selfLocation[0], blurredViewLocation[1] - selfLocation[1]);

                            // Creates dstBitmap Allocation with MipmapControl.MIPMAP_NONE and USAGE_SCRIPT
                            Allocation dstAlloc = Allocation.createFromBitmap(renderScript, dstBitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);

                            // Creates an Allocation of the same type as dstAlloc
                            Allocation blurredAlloc = Allocation.createTyped(renderScript, dstAlloc.getType());

                            // Fills the bitmap with blurredView's background when that background
                            // is a plain ColorDrawable, and with transparent otherwise. The fill
                            // happens before blurredView.draw, so the view's content lands on top
                            // of it.
                            if (blurredView.getBackground() != null && blurredView.getBackground() instanceof ColorDrawable) {
                                dstBitmap.eraseColor(((ColorDrawable) blurredView.getBackground()).getColor());
                            } else {
                                dstBitmap.eraseColor(Color.TRANSPARENT);
                            }

                            blurredView.draw(blurCanvas);

                            dstAlloc.copyFrom(dstBitmap);  // Copy content from parameter bitmap
                            blurScript.setInput(dstAlloc);  // Sets the input of the blur
                            blurScript.forEach(blurredAlloc);  // Runs the blur into blurredAlloc
                            blurredAlloc.copyTo(blurredBitmap);  // Copies the result into blurredBitmap
                        } else {
                            // Breaking out of drawBlur also skips the corner clip and drawBitmap
                            // below.
                            break drawBlur;
                        }
                    } else {
                        break drawBlur;
                    }
                }

                // The clip path is built only when at least one corner is nonzero, and it is
                // rebuilt on every draw.
                if (this.cornerTopLeft != 0 || this.cornerTopRight != 0 || this.cornerBottomLeft != 0 || this.cornerBottomRight != 0) {
                    Path path = new Path();

                    if (this.cornerTopLeft != 0) {
                        // The path is traced clockwise from the top-left corner. Each nonzero
                        // corner adds a 90-degree arc inside its square, followed by a straight
                        // edge to where the next corner begins. forceMoveTo true starts the path
                        // at the first arc's left end.
                        path.arcTo(0f, 0f, cornerTopLeft, cornerTopLeft, -180f, 90f, true);
                        path.lineTo(getWidth() - this.cornerTopRight, 0f);
                    } else {
                        path.lineTo(getWidth() - this.cornerTopRight, 0f);
                    }
                    if (this.cornerTopRight != 0) {
                        path.arcTo(getWidth() - this.cornerTopRight, 0f, getWidth(), this.cornerTopRight, -90f, 90f, false);
                        path.lineTo(getWidth(), getHeight() - this.cornerBottomRight);
                    } else {
                        path.lineTo(getWidth(), getHeight() - this.cornerBottomRight);
                    }
                    if (this.cornerBottomRight != 0) {
                        path.arcTo(getWidth() - this.cornerBottomRight, getHeight() - this.cornerBottomRight, getWidth(), getHeight(), 0f, 90f, false);
                        path.lineTo(this.cornerBottomLeft, getHeight());
                    } else {
                        path.lineTo(this.cornerBottomLeft, getHeight());
                    }
                    if (this.cornerBottomLeft != 0) {
                        path.arcTo(0f, getHeight() - this.cornerBottomLeft, this.cornerBottomLeft, getHeight(), 90f, 90f, false);
                        path.lineTo(0f, this.cornerTopLeft);
                    } else {
                        path.lineTo(0f, this.cornerTopLeft);
                    }

                    path.close();
                    // The clip also covers the overlay color drawn after this block, because
                    // restore comes only at the end.
                    canvas.clipPath(path);
                }

                // Stretches the downscaled bitmap back to the full view bounds.
                canvas.drawBitmap(blurredBitmap, null, new Rect(0, 0, getWidth(), getHeight()), null);
            }

            // The overlay is drawn even when drawBlur was skipped because the view has no size or
            // no bitmap.
            canvas.drawColor(overlayColor);
            canvas.restore();
        }
    }

    public void setBlurredView(View view) {
        blurredView = view;

        // This is the same nested-view check as in onAttachedToWindow. It runs here too so that
        // setting the view after attachment is also checked.
        if (blurredView != null && getParent() != null) {
            if (blurredView.findViewById(getId()) != null) {
                throw new IllegalArgumentException("BlurView must not be a child of the view that is being blurred.");
            }
        }

        invalidate();
    }

    /**
     * 设置模糊前的缩小倍数
     *
     * @param downsampleFactor factor to downscale by
     */
    public void setDownsampleFactor(int downsampleFactor) {
        // Zero or a negative value would leave onDraw without a usable bitmap size.
        if (downsampleFactor <= 0) {
            throw new IllegalArgumentException("Downsample factor must be greater than 0.");
        }

        // Only a real change marks the cache dirty, so setting the same factor again causes no
        // rebuild.
        if (this.downsampleFactor != downsampleFactor) {
            this.downsampleFactor = downsampleFactor;
            dirty = true;             // force rebuild when factor changes
            invalidate();
        }
    }

    /**
     * 设置高斯模糊的半径
     *
     * @param radius blur radius
     */
    public void setBlurRadius(int radius) {
        // The intrinsic blur accepts radii above 0 and up to 25. The new radius is applied when
        // the bitmap is next rebuilt.
        blurScript.setRadius(radius);
        invalidate();
    }

    public void setOverlayColor(int entryBlurredBg) {
        // A color change only needs a redraw, because the overlay is painted over the cached
        // bitmap on every draw.
        if (overlayColor != entryBlurredBg) {
            overlayColor = entryBlurredBg;
            invalidate();
        }
    }

}
