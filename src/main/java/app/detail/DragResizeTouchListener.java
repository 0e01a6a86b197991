/*
 * Lets a vertical drag resize a panel, animates it to a resting height on release, and passes a
 * tap without a drag on as a click. Mode 0 works on PickerActivity, using its top or bottom panel
 * as chosen by its expanded flag; any other mode works on the root layout of ArtDetailActivity's
 * pager item binding. downX, downY and totalDy carry state from one event of a gesture to the
 * next, and the UP handling depends on what the moves left in them.
 */
package app.detail;

import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.paging.ui.BaseActivity;
import app.ui.binding.PagerItemBinding;
import com.garlador.client.ui.art.ArtDetailActivity;

public final class DragResizeTouchListener implements View.OnTouchListener {
    /**
     * Raw screen coordinates of the last anchor point, set on DOWN and moved to the current point
     * after each applied resize step.
     */
    public float downX;
    public float downY;
    /**
     * 0 selects the PickerActivity branch and every other value the ArtDetailActivity branch;
     * target must be of the matching class or the casts below fail.
     */
    public final int mode;
    public final BaseActivity target;
    /**
     * Offset of the last applied step only, not a running sum; its sign is the direction of that
     * step, and 0 means no step was applied since DOWN.
     */
    public float totalDy;

    public DragResizeTouchListener(BaseActivity context, int type) {
        this.mode = type;
        this.target = context;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.mode) {
            case 0:
                switch(event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        this.downX = event.getRawX();
                        this.downY = event.getRawY();
                        this.totalDy = 0;
                        // fallthrough
                    case MotionEvent.ACTION_MOVE:
                        // On DOWN, dy and absDx are both 0, so the resize is skipped.
                        float dy = event.getRawY() - downY;
                        float absDy = Math.abs(dy);
                        float absDx = Math.abs(event.getRawX() - downX);
                        // A move counts only when it is more vertical than horizontal and at least
                        // 6 px; otherwise the anchor stays put, so small moves add up, e.g. moves
                        // of 4 px and then 7 px from the same anchor are skipped and then applied.
                        if (absDy > absDx && absDy >= 6) {
                            PickerActivity ta = (PickerActivity)target;
                            ConstraintLayout panel = ta.expanded? ta.topPanel : ta.bottomPanel;
                            float ph = panel.getLayoutParams().height;
                            // Dragging up gives a negative dy and grows the panel, e.g. height 400
                            // with dy -50 becomes 450, capped at contentHeight.
                            ph -= dy;
                            if (ph > ta.contentHeight) {
                                ph = ta.contentHeight;
                            }
                            panel.getLayoutParams().height = Math.round(ph);
                            // Changing the params height does not re-measure the view by itself;
                            // requestLayout makes the new height take effect.
                            panel.requestLayout();
                            // Taken before the anchor moves, so this is the size of this step; the
                            // anchor then moves to the current point so the next move measures
                            // from here.
                            totalDy = event.getRawY() - downY;
                            downX = event.getRawX();
                            downY = event.getRawY();
                        }
                        // the release handling runs only on UP
                        break;
                    case MotionEvent.ACTION_UP:
                        // No step was applied since DOWN, so the gesture is treated as a tap.
                        if (totalDy == 0) {
                            v.performClick();
                        }
                        else {
                            PickerActivity ta = (PickerActivity)target;
                            ConstraintLayout panel = ta.expanded? ta.topPanel : ta.bottomPanel;
                            int ph = panel.getLayoutParams().height;
                            // Only the direction of the last step decides the target: a final
                            // upward step expands the panel to contentHeight.
                            if (totalDy < 0) {
                                ta.animateHeight(ph, ta.contentHeight);
                                // The release is reported as not consumed once an animation has
                                // started.
                                return false;
                            }
                            else if (totalDy > 0) { // drag to bottom
                                // A final downward step snaps to 0 below halfHeight and to
                                // halfHeight otherwise, e.g. with halfHeight 600 a release at 500
                                // animates to 0 and one at 700 to 600.
                                ta.animateHeight(ph, ph < ta.halfHeight? 0 : ta.halfHeight);
                                return false;
                            }
                        }
                        break;
                }
                // Every other path reports the event as consumed, so the view's own touch handling
                // does not run for it.
                return true;
            default:
                // Same steps as mode 0, applied to the pager item's root layout and using
                // ArtDetailActivity's static animateHeight.
                switch(event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        totalDy = 0;
                        // fallthrough
                    case MotionEvent.ACTION_MOVE:
                        float dy = event.getRawY() - downY;
                        float absDy = Math.abs(dy);
                        float absDx = Math.abs(event.getRawX() - downX);
                        if (absDy > absDx && absDy >= 6) {
                            ArtDetailActivity ta = (ArtDetailActivity)target;
                            float ph = ((PagerItemBinding) ta.binding).rootLayout.getLayoutParams().height;
                            ph -= dy;
                            if (ph > ta.contentHeight) {
                                ph = ta.contentHeight;
                            }
                            ((PagerItemBinding) ta.binding).rootLayout.getLayoutParams().height = Math.round(ph);
                            ((PagerItemBinding) ta.binding).rootLayout.requestLayout();
                            totalDy = event.getRawY() - downY;
                            downX = event.getRawX();
                            downY = event.getRawY();
                        }
                        // the release handling runs only on UP
                        break;
                    case MotionEvent.ACTION_UP:
                        if (totalDy == 0) {
                            v.performClick();
                        }
                        else {
                            ArtDetailActivity ta = (ArtDetailActivity)target;
                            int ph = ((PagerItemBinding) ta.binding).rootLayout.getLayoutParams().height;
                            if (totalDy < 0) {
                                ArtDetailActivity.animateHeight(ta, ph, ta.contentHeight);
                                return false;
                            }
                            else if (totalDy > 0) { // drag to bottom
                                // Same snap rule as mode 0: below halfHeight go to 0, otherwise to
                                // halfHeight.
                                ArtDetailActivity.animateHeight(ta, ph, ph < ta.halfHeight? 0 : ta.halfHeight);
                                return false;
                            }
                        }
                        break;
                }
                return true;
        }
    }
}
