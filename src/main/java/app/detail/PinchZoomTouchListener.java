/*
 * Touch listener for a post image that opens the preview when two fingers spread apart and hands
 * every other event to a GestureDetector. baseDistance holds the squared finger distance from the
 * first two-pointer event of a gesture, is reset to 0 on ACTION_DOWN, and is set to
 * Float.MAX_VALUE once the preview opens so it opens once per gesture.
 */
package app.detail;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.garlador.client.widget.albums.ImagePreviewDialog;

public final class PinchZoomTouchListener implements View.OnTouchListener {
    public float baseDistance;
    public final GestureDetector detector;
    public final DoubleTapViewHolder holder;

    public PinchZoomTouchListener(DoubleTapViewHolder holder, GestureDetector detector) {
        this.holder = holder;
        this.detector = detector;
        this.baseDistance = 0.0f;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.baseDistance = 0.0f;
        }
        if (event.getPointerCount() == 2) {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            // Squared distance avoids a square root, so the 1.4 factor on squares means about 1.18
            // on real distance: a base of 10000 (100 px apart) triggers above 14000 (about 118
            // px).
            float distanceSq = (y * y) + (x * x);
            float baseline = this.baseDistance;
            if (baseline == 0.0f) {
                this.baseDistance = distanceSq;
            } else if (baseline != Float.MAX_VALUE && distanceSq > baseline * 1.4d) {
                // Spreading two fingers opens the preview once per gesture
                DoubleTapViewHolder holder = this.holder;
                if (holder.getAdapterPosition() != -1) {
                    ImagePreviewDialog.openPreview(holder.imageView, holder.touchListener.getImageUrl());
                    this.baseDistance = Float.MAX_VALUE;
                    return true;
                }
            }
            // Two-pointer events are never passed to the detector, so a pinch cannot also count as
            // a tap.
            return false;
        }
        return this.detector.onTouchEvent(event);
    }
}
