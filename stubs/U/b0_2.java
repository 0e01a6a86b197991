// Stand-in for androidx.core.view.ViewPropertyAnimatorListener bound to its view, under its R8
// name: a = onAnimationCancel, b = onAnimationStart, c = onAnimationEnd.
package U;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

public final class b0_2 {

    public final ViewPropertyAnimatorListener listener;
    public final View view;

    public b0_2(ViewPropertyAnimatorListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    public void a() {
        listener.onAnimationCancel(view);
    }

    public void b() {
        listener.onAnimationStart(view);
    }

    public void c() {
        listener.onAnimationEnd(view);
    }
}
