// Stand-in for androidx.recyclerview.widget.FastScroller (package-private in the library) under its
// R8 name: the scrollbar state the app's scroll and animator listeners read and write.
package O0;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

public class y_2 {

    /** mScrollbarMinimumRange */
    public int a;
    /** mVerticalThumbHeight */
    public int k;
    /** mVerticalThumbCenterY */
    public int l;
    /** mHorizontalThumbWidth */
    public int n;
    /** mHorizontalThumbCenterX */
    public int o;
    /** mRecyclerViewWidth */
    public int q;
    /** mRecyclerViewHeight */
    public int r;
    /** mRecyclerView */
    public final RecyclerView s;
    /** mNeedVerticalScrollbar */
    public boolean t;
    /** mNeedHorizontalScrollbar */
    public boolean u;
    /** mState: 0 hidden, 1 visible, 2 dragging */
    public int v;
    /** mShowHideAnimator */
    public final ValueAnimator z = ValueAnimator.ofFloat(0.0f, 1.0f);
    /** mAnimationState: 0 out, 1 fading in, 2 in, 3 fading out */
    public int A;

    public y_2(RecyclerView recyclerView, int minimumRange) {
        this.s = recyclerView;
        this.a = minimumRange;
    }

    /** setState: shows the bars (fading them in when hidden) or hides them, then redraws the list. */
    public final void l(int state) {
        if (state != 0 && A != 2 && A != 1) {
            if (A == 3) {
                z.cancel();
            }
            A = 1;
            z.setFloatValues(((Float) z.getAnimatedValue()).floatValue(), 1.0f);
            z.setDuration(500L);
            z.start();
        } else if (state == 0 && (A == 1 || A == 2)) {
            if (A == 1) {
                z.cancel();
            }
            A = 3;
            z.setFloatValues(((Float) z.getAnimatedValue()).floatValue(), 0.0f);
            z.setDuration(500L);
            z.start();
        }
        v = state;
        s.invalidate();
    }
}
