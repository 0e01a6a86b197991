// Stand-in for androidx.core.view.WindowInsetsAnimationCompat under its R8 name: a = the impl,
// whose d = setFraction. Wraps the real animation (b).
package U;

import androidx.core.view.WindowInsetsAnimationCompat;

public final class j0_2 {

    public final Impl a;
    public final WindowInsetsAnimationCompat b;

    public j0_2(WindowInsetsAnimationCompat animation) {
        this.b = animation;
        this.a = new Impl(animation);
    }

    public static final class Impl {
        private final WindowInsetsAnimationCompat animation;

        Impl(WindowInsetsAnimationCompat animation) {
            this.animation = animation;
        }

        public void d(float fraction) {
            animation.setFraction(fraction);
        }
    }
}
