// Stand-in for Glide's BaseRequestOptions under its R8 name, shared by request builders (l) and
// request options (g_2); each call hands on to the real options (glideOptions()). Letters follow
// R8's alphabetical naming of the surviving methods; F, K and z are guesses (theme(null),
// useAnimationPool(true), priority(HIGH)).
package Z1;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.Target;

public interface a_2 {

    BaseRequestOptions<?> glideOptions();

    default a_2 C(H1.h_2 option, Object value) {
        return (a_2) ((BaseRequestOptions) glideOptions()).set(option.option, value);
    }

    default a_2 D(H1.f_2 signature) {
        return (a_2) glideOptions().signature(signature);
    }

    default a_2 E(boolean skip) {
        return (a_2) glideOptions().skipMemoryCache(skip);
    }

    /**
     * Takes no theme and always passes null, unlike Glide's theme(), which takes the theme to use.
     */
    default a_2 F() {
        return (a_2) glideOptions().theme(null);
    }

    default a_2 G(Q1.e_2 transformation, boolean required) {
        return (a_2) (required ? glideOptions().transform(transformation) : glideOptions().optionalTransform(transformation));
    }

    default a_2 H(Q1.e_2 transformation) {
        return G(transformation, true);
    }

    /**
     * Always passes true, unlike Glide's useAnimationPool(), which takes the flag as an argument.
     */
    default a_2 K() {
        return (a_2) glideOptions().useAnimationPool(true);
    }

    default a_2 c(a_2 options) {
        return (a_2) glideOptions().apply(options.glideOptions());
    }

    default a_2 e() {
        return (a_2) glideOptions().autoClone();
    }

    default a_2 f() {
        return (a_2) glideOptions().centerCrop();
    }

    default a_2 g() {
        return (a_2) glideOptions().centerInside();
    }

    default a_2 h() {
        return (a_2) glideOptions().circleCrop();
    }

    default a_2 i_4() {
        return (a_2) glideOptions().clone();
    }

    default a_2 j(Class<?> resourceClass) {
        return (a_2) glideOptions().decode(resourceClass);
    }

    default a_2 k(J1.m_2 strategy) {
        return (a_2) glideOptions().diskCacheStrategy(strategy.strategy);
    }

    default a_2 l() {
        return (a_2) glideOptions().dontAnimate();
    }

    default a_2 m(Q1.n_2 strategy) {
        return C(Q1.n_2.g, strategy);
    }

    default a_2 n(Drawable drawable) {
        return (a_2) glideOptions().error(drawable);
    }

    default a_2 o() {
        return (a_2) glideOptions().fitCenter();
    }

    default a_2 q() {
        return (a_2) glideOptions().lock();
    }

    default a_2 r() {
        return (a_2) glideOptions().optionalCenterCrop();
    }

    default a_2 s() {
        return (a_2) glideOptions().optionalCenterInside();
    }

    default a_2 t() {
        return (a_2) glideOptions().optionalFitCenter();
    }

    default a_2 v() {
        return w(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    default a_2 w(int width, int height) {
        return (a_2) glideOptions().override(width, height);
    }

    default a_2 x(int resourceId) {
        return (a_2) glideOptions().placeholder(resourceId);
    }

    default a_2 y(Drawable drawable) {
        return (a_2) glideOptions().placeholder(drawable);
    }

    /**
     * Always passes Priority.HIGH, unlike Glide's priority(), which takes the priority as an
     * argument.
     */
    default a_2 z() {
        return (a_2) glideOptions().priority(Priority.HIGH);
    }
}
