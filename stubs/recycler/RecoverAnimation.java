// Stand-in for androidx.recyclerview.widget.ItemTouchHelper.RecoverAnimation (private in the
// library) under a cleaner name: animator moves viewHolder back into place and progress follows
// its fraction (AnimatedUpdateListener kind 8).
package recycler;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

import app.share.AnimatedUpdateListener;

public class RecoverAnimation {

    public final RecyclerView.ViewHolder viewHolder;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public float progress;

    public RecoverAnimation(RecyclerView.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        animator.addUpdateListener(new AnimatedUpdateListener(this, 8));
    }
}
