// Stand-in for androidx.recyclerview.widget.FastScroller (package-private in the library) under a
// cleaner name, holding the state its animations use: thumbDrawable/trackDrawable = the scroller
// drawables faded by animator (AnimatedUpdateListener kind 7) over hostView, animationState = 0
// hidden, 1 showing, 2 shown, 3 hiding.
package app.recycler;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.recyclerview.widget.RecyclerView;

import app.share.AnimatedUpdateListener;

public class EditorModel {

    public final RecyclerView hostView;
    public final StateListDrawable thumbDrawable;
    public final Drawable trackDrawable;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public int animationState;

    public EditorModel(RecyclerView hostView, StateListDrawable thumbDrawable, Drawable trackDrawable) {
        this.hostView = hostView;
        this.thumbDrawable = thumbDrawable;
        this.trackDrawable = trackDrawable;
        animator.addUpdateListener(new AnimatedUpdateListener(this, 7));
    }
}
