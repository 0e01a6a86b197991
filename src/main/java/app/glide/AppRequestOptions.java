/*
 * Subclasses Z1.g_2 so chained option calls keep the AppRequestOptions type; each override
 * forwards to a parent method and casts the result. AppRequestManager.x uses asAppOptions to turn
 * any plain Z1.g_2 into this type before passing it on. Like AppRequestBuilder, it routes H
 * through G, m through C with key n_2.g, and clone through i_4.
 */
package app.glide;

import J1.m_2;

import Q1.n_2;

import android.graphics.drawable.Drawable;

/**
 * Request options whose chained calls return this type.
 */
final public class AppRequestOptions extends Z1.g_2 {

    @Override
    public final Z1.a_2 C(H1.h_2 option, Object value) {
        return (AppRequestOptions) super.C(option, value);
    }

    @Override
    public final Z1.a_2 D(H1.f_2 signature) {
        return (AppRequestOptions) super.D(signature);
    }

    // The argument is ignored; true is always passed on.
    @Override
    public final Z1.a_2 E(boolean flag) {
        return (AppRequestOptions) super.E(true);
    }

    @Override
    public final Z1.a_2 H(Q1.e_2 transformation) {
        // Calls G with true as the second argument rather than the parent H.
        return (AppRequestOptions) G(transformation, true);
    }

    @Override
    public final Z1.a_2 K() {
        return (AppRequestOptions) super.K();
    }

    public final AppRequestOptions asAppOptions(Z1.g_2 options) {
        // Hands options to the parent c and casts the result; unlike the c override below, its
        // declared return type is AppRequestOptions, so AppRequestManager.x can pass it on without
        // a cast.
        return (AppRequestOptions) super.c(options);
    }

    @Override
    public final Z1.a_2 c(Z1.a_2 options) {
        return (AppRequestOptions) super.c(options);
    }

    @Override
    public final AppRequestOptions clone() {
        // Goes through the parent i_4 and declares AppRequestOptions as its return type, so
        // callers of clone need no cast, while the i_4 override below still returns Z1.a_2.
        return (AppRequestOptions) super.i_4();
    }

    @Override
    public final Z1.a_2 e() {
        return (AppRequestOptions) super.e();
    }

    @Override
    public final Z1.a_2 h() {
        return (AppRequestOptions) super.h();
    }

    @Override
    public final Z1.a_2 i_4() {
        return (AppRequestOptions) super.i_4();
    }

    @Override
    public final Z1.a_2 j(Class decodeClass) {
        return (AppRequestOptions) super.j(decodeClass);
    }

    @Override
    public final Z1.a_2 k(m_2 diskCacheStrategy) {
        return (AppRequestOptions) super.k(diskCacheStrategy);
    }

    @Override
    public final Z1.a_2 l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public final Z1.a_2 m(n_2 strategy) {
        // Stores the argument through C under the key n_2.g, the same route AppRequestBuilder.m
        // takes.
        return (AppRequestOptions) C(n_2.g, strategy);
    }

    @Override
    public final Z1.a_2 n(Drawable drawable) {
        return (AppRequestOptions) super.n(drawable);
    }

    @Override
    public final Z1.a_2 o() {
        return (AppRequestOptions) super.o();
    }

    /**
     * Locks through lock() and returns this; no parent q is called.
     */
    @Override
    public final Z1.a_2 q() {
        return (AppRequestOptions) lock();
    }

    @Override
    public final Z1.a_2 r() {
        return (AppRequestOptions) super.r();
    }

    @Override
    public final Z1.a_2 s() {
        return (AppRequestOptions) super.s();
    }

    @Override
    public final Z1.a_2 t() {
        return (AppRequestOptions) super.t();
    }

    @Override
    public final Z1.a_2 w(int width, int height) {
        return (AppRequestOptions) super.w(width, height);
    }

    @Override
    public final Z1.a_2 x(int resourceId) {
        return (AppRequestOptions) super.x(resourceId);
    }

    @Override
    public final Z1.a_2 y(Drawable drawable) {
        return (AppRequestOptions) super.y(drawable);
    }

    @Override
    public final Z1.a_2 z() {
        return (AppRequestOptions) super.z();
    }
}
