// Stand-in for Glide's CustomTarget under its R8 name: g = onResourceReady, j = onLoadCleared,
// c = onLoadFailed (ignored unless overridden, as in CustomTarget); kind is the R8-merged tag.
package a2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class c_2 extends CustomTarget<Object> {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    public abstract void g(Object resource, b2.c_2 transition);

    public abstract void j(Drawable placeholder);

    public void c(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
    }

    @Override
    public final void onResourceReady(Object resource, Transition<? super Object> transition) {
        g(resource, new b2.c_2(transition));
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        j(placeholder);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        c(errorDrawable);
    }
}
