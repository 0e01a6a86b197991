// Stand-in for androidx.core.view.WindowInsetsAnimationCompat.Impl21 statics under its R8 name:
// e = dispatchOnEnd, which tells the insets-animation callbacks of view and its children that the
// animation ended (the real, package-private method is reached).
package U;

import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;

import java.lang.reflect.Method;

public final class f0_2 {

    private f0_2() {
    }

    public static void e(View view, j0_2 animation) {
        try {
            Class<?> impl = Class.forName("androidx.core.view.WindowInsetsAnimationCompat$Impl21");
            Method dispatch = impl.getDeclaredMethod("dispatchOnEnd", View.class, WindowInsetsAnimationCompat.class);
            dispatch.setAccessible(true);
            dispatch.invoke(null, view, animation.b);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("WindowInsetsAnimationCompat dispatch not reachable", e);
        }
    }
}
