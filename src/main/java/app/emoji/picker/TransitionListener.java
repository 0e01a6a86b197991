/*
 * Animator listener with two roles, set by the constructor used. State 0 serves the filter
 * fragment: when its animation starts, it begins a layout transition. It then either fits the
 * photo thumbnail into the filter layout or moves the thumbnail back to the screen centre. State 1
 * serves an editor model object: it records a cancel and, on a normal end, picks a follow-up from
 * that model's animator value. The entering field holds the direction in state 0 and the cancel
 * flag in state 1.
 */
package app.emoji.picker;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import Z0.I_2;
import Z0.K_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.libmeitu.ui.MeituFilterFragment;

import app.binding.AbstractSeekBinding;
import device.DeviceUtil;
import app.util3.DensityUtil;

public final class TransitionListener extends AnimatorListenerAdapter {

	/**
	 * 0 when built with a filter fragment and 1 with the other constructor; it never changes
	 * afterwards.
	 */
	public final int state;
    // state 0: whether the photo moves into the filter layout; state 1: set when the animation was cancelled
    public boolean entering;
    public final Object target;

    public TransitionListener(MeituFilterFragment fragment, boolean entering) {
        this.state = 0;
        this.target = fragment;
        this.entering = entering;
    }

    public TransitionListener(O0.y_2 editorModel) {
        this.state = 1;
        this.target = editorModel;
        this.entering = false;
    }

    /**
     * In state 1 the flag set here is read in onAnimationEnd, which then skips its normal work.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.state) {
            case 0:
                super.onAnimationCancel(animator);
                return;
            default:
                this.entering = true;
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.state) {
            case 0:
                super.onAnimationEnd(animator);
                return;
            default:
                // A cancelled run is consumed here: clearing the flag lets a later run of the same
                // listener end normally.
                if (this.entering) {
                    this.entering = false;
                    return;
                }
                O0.y_2 editorModel = (O0.y_2) this.target;
                // The follow-up depends on whether the model's animator ended at exactly 0.
                if (((Float) editorModel.z.getAnimatedValue()).floatValue() == 0.0f) {
                    editorModel.A = 0;
                    editorModel.l(0);
                    return;
                } else {
                    editorModel.A = 2;
                    editorModel.s.invalidate();
                    return;
                }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {

        // State 1 returns after the super call; only state 0 breaks out to the thumbnail work
        // below.
        switch (this.state) {
            case 0:
                super.onAnimationStart(animator);
                break;
            default:
                super.onAnimationStart(animator);
                return;
        }
        int toolbarOffset = MeituFilterFragment.toolbarOffset;
        MeituFilterFragment fragment = (MeituFilterFragment) this.target;
        // Nothing happens without a binding, and the binding is checked again after each
        // transition call before any view is read.
        if (fragment.binding == null) {
            return;
        }
        if (this.entering) {
            K_2 transitionSet = new K_2();
            transitionSet.K(new Z0.k());
            transitionSet.K(new Z0.g_2());
            I_2.a((ViewGroup) ((AbstractSeekBinding) fragment.binding).root, transitionSet);
            if (fragment.binding == null) {
                return;
            }
            Bitmap cachedBitmap = ((PhotoEditorViewModel) fragment.viewModel).getCachedBitmap();
            Rect rect = ((PhotoEditorViewModel) fragment.viewModel).cropArea;
            int rotatedDegrees = ((PhotoEditorViewModel) fragment.viewModel).rotatedDegrees;
            if (rect == null) {
                rect = new Rect(0, 0, cachedBitmap.getWidth(), cachedBitmap.getHeight());
            }
            // The thumbnail's bottom is pinned to the top of rootLayout, with the toolbar offset
            // above it and 10 dp below it.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((AbstractSeekBinding) fragment.binding).thumbnailImage.getLayoutParams();
            layoutParams.bottomToTop = ((AbstractSeekBinding) fragment.binding).rootLayout.getId();
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            int dpToPx = DensityUtil.dpToPx(10.0f);
            layoutParams.setMargins(0, toolbarOffset, 0, dpToPx);
            // Measures the thumbnail at the exact screen width and at the screen height minus the
            // status bar and 222 dp. This gives the box the photo must fit in.
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(DensityUtil.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY);
            int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec((DensityUtil.displayMetrics.heightPixels - DeviceUtil.getStatusBarHeight()) - DensityUtil.dpToPx(222.0f), View.MeasureSpec.EXACTLY);
            ((AbstractSeekBinding) fragment.binding).thumbnailImage.measure(makeMeasureSpec, makeMeasureSpec2);
            ShapeableImageView shapeableImageView = ((AbstractSeekBinding) fragment.binding).thumbnailImage;
            int measuredWidth = shapeableImageView.getMeasuredWidth();
            int measuredHeight = ((AbstractSeekBinding) fragment.binding).thumbnailImage.getMeasuredHeight();
            ViewGroup.LayoutParams layoutParams2 = shapeableImageView.getLayoutParams();
            // Measured width and height are exchanged whenever rotatedDegrees is a multiple of 180, 0
            // included.
            if (rotatedDegrees % 180 == 0) {
                int swap = measuredHeight;
                measuredHeight = measuredWidth;
                measuredWidth = swap;
            }
            // After the swap, height starts at the box dimension that will be vertical on screen.
            // It shrinks only if the crop's aspect ratio pushes width past the other dimension.
            // Example: a 1080x1400 box at 0 degrees and a 1000x500 crop give width 2800, which is
            // over 1080, so height becomes 540 and width 1080.
            float height = measuredWidth;
            float width = (float) rect.width() / rect.height() * height;
            float maxWidth = measuredHeight;
            if (width > maxWidth) {
                height = (float) rect.height() / rect.width() * maxWidth;
                width = maxWidth;
            }
            // scale maps crop pixels to view pixels; in the example it is 1080 / 1000 = 1.08.
            float scale = width / rect.width();
            int round = Math.round(width);
            layoutParams2.width = round;
            int round2 = Math.round(height);
            layoutParams2.height = round2;
            Matrix matrix = new Matrix();
            // Moves the crop centre to the view centre, then scales about that centre so the crop
            // fills the view. Example: a crop from x 0 to 1000 in a 1080-wide view shifts by 40,
            // then scales by 1.08 about x 540.
            matrix.postTranslate((width - (rect.right + rect.left)) / 2.0f, (height - (rect.bottom + rect.top)) / 2.0f);
            matrix.postScale(scale, scale, width / 2.0f, height / 2.0f);
            shapeableImageView.setImageMatrix(matrix);
            shapeableImageView.setScaleType(ImageView.ScaleType.MATRIX);
            // rotatedDegrees is applied directly as a rotation in degrees.
            shapeableImageView.setRotation(rotatedDegrees);
            ((AbstractSeekBinding) fragment.binding).thumbnailImage.setLayoutParams(layoutParams);
        } else {
            // Leaving starts one transition object set to reparent with an overlay, in place of
            // the two-item set used when entering.
            Z0.p_2 changeTransform = new Z0.p_2();
            changeTransform.setReparentWithOverlay(true);
            changeTransform.setReparent(true);
            I_2.a((ViewGroup) ((AbstractSeekBinding) fragment.binding).root, changeTransform);
            if (fragment.binding == null) {
                return;
            }
            Bitmap cachedBitmap = ((PhotoEditorViewModel) fragment.viewModel).getCachedBitmap();
            Rect rect = ((PhotoEditorViewModel) fragment.viewModel).cropArea;
            int rotatedDegrees = ((PhotoEditorViewModel) fragment.viewModel).rotatedDegrees;
            // Shifts the thumbnail so its vertical centre meets the screen's. Example: screen
            // height 2000, top 300 and height 800 give 1000 - 700 = 300.
            float top = (DensityUtil.displayMetrics.heightPixels / 2.0f) - (((AbstractSeekBinding) fragment.binding).thumbnailImage.getTop() + (((AbstractSeekBinding) fragment.binding).thumbnailImage.getHeight() / 2));
            ((AbstractSeekBinding) fragment.binding).thumbnailImage.setTranslationY(top);
            if (rect == null) {
                rect = new Rect(0, 0, cachedBitmap.getWidth(), cachedBitmap.getHeight());
            }
            // The uniform scale is the crop width over the current thumbnail width, so a 1000 px
            // crop shown 500 px wide scales by 2.
            float width = (float) rect.width() / ((AbstractSeekBinding) fragment.binding).thumbnailImage.getWidth();
            ((AbstractSeekBinding) fragment.binding).thumbnailImage.setRotation(rotatedDegrees);
            ((AbstractSeekBinding) fragment.binding).thumbnailImage.setScaleX(width);
            ((AbstractSeekBinding) fragment.binding).thumbnailImage.setScaleY(width);
        }
    }
}
