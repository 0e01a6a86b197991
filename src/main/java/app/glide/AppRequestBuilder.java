/*
 * Subclasses com.bumptech.glide.l so that chained calls keep the AppRequestBuilder type: every
 * override forwards to a parent method and casts what comes back. Most overrides call the parent
 * method of the same name, but several reroute: S, T, V and W all go through X, c and clone go to
 * the parent M_4 and O_3, H goes through G, and m goes through this class's C. AppRequestManager.d
 * is where instances are created.
 */
package app.glide;

import J1.m_2;

import Q1.n_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * A subclass of {@link RequestBuilder} whose chained calls return this type.
 */
public final class AppRequestBuilder extends com.bumptech.glide.l {

    @Override
    public final Z1.a_2 C(H1.h_2 option, Object value) {
        // The cast succeeds only if the parent hands back an AppRequestBuilder, such as this
        // object; any other type makes it throw ClassCastException, and the same holds for every
        // override here.
        return (AppRequestBuilder) super.C(option, value);
    }

    @Override
    public final Z1.a_2 D(H1.f_2 signature) {
        return (AppRequestBuilder) super.D(signature);
    }

    // The argument is ignored; true is always passed on.
    @Override
    public final Z1.a_2 E(boolean flag) {
        return (AppRequestBuilder) super.E(true);
    }

    @Override
    public final Z1.a_2 F() {
        return (AppRequestBuilder) super.F();
    }

    @Override
    public final Z1.a_2 H(Q1.e_2 transformation) {
        // Goes through G with true as its second argument rather than through the parent H, so a
        // change to the parent H does not reach this path.
        return (AppRequestBuilder) G(transformation, true);
    }

    @Override
    public final Z1.a_2 K() {
        return (AppRequestBuilder) super.K();
    }

    @Override
    public final com.bumptech.glide.l L(Z1.f_2 listener) {
        return (AppRequestBuilder) super.L(listener);
    }

    @Override
    public final com.bumptech.glide.l M_4(Z1.a_2 options) {
        return (AppRequestBuilder) super.M_4(options);
    }

    @Override
    public final com.bumptech.glide.l O_3() {
        return (AppRequestBuilder) super.O_3();
    }

    @Override
    public final com.bumptech.glide.l R(Drawable drawable) {
        return (AppRequestBuilder) super.R(drawable);
    }

    @Override
    public final com.bumptech.glide.l S(Uri uri) {
        // S, T, V and W all pass their model to X, so a Uri, a File, any Object and a String take
        // the same route; only U calls its parent method directly.
        return (AppRequestBuilder) X(uri);
    }

    @Override
    public final com.bumptech.glide.l T(File file) {
        return (AppRequestBuilder) X(file);
    }

    @Override
    public final com.bumptech.glide.l U(Integer resourceId) {
        return (AppRequestBuilder) super.U(resourceId);
    }

    @Override
    public final com.bumptech.glide.l V(Object model) {
        return (AppRequestBuilder) X(model);
    }

    @Override
    public final com.bumptech.glide.l W(String string) {
        return (AppRequestBuilder) X(string);
    }

    @Override
    public final com.bumptech.glide.l Z(RequestBuilder other) {
        return (AppRequestBuilder) super.Z(other);
    }

    @Override
    public final com.bumptech.glide.l a0(S1.c_2 transition) {
        return (AppRequestBuilder) super.a0(transition);
    }

    @Override
    public final Z1.a_2 c(Z1.a_2 options) {
        // c does not call the parent c: it forwards to the parent M_4, the same method the M_4
        // override above reaches.
        return (AppRequestBuilder) super.M_4(options);
    }

    @Override
    public final com.bumptech.glide.l clone() {
        // clone and i_4 both forward to the parent O_3, so O_3, clone and i_4 yield the same kind
        // of result.
        return (AppRequestBuilder) super.O_3();
    }

    @Override
    public final Z1.a_2 f() {
        return (AppRequestBuilder) super.f();
    }

    @Override
    public final com.bumptech.glide.l g() {
        return (AppRequestBuilder) super.g();
    }

    @Override
    public final com.bumptech.glide.l h() {
        return (AppRequestBuilder) super.h();
    }

    @Override
    public final Z1.a_2 i_4() {
        return (AppRequestBuilder) super.O_3();
    }

    @Override
    public final Z1.a_2 j(Class decodeClass) {
        return (AppRequestBuilder) super.j(decodeClass);
    }

    @Override
    public final Z1.a_2 k(m_2 diskCacheStrategy) {
        return (AppRequestBuilder) super.k(diskCacheStrategy);
    }

    @Override
    public final Z1.a_2 l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public final Z1.a_2 m(n_2 strategy) {
        // Stores the argument through this class's C under the key n_2.g instead of calling the
        // parent m.
        return (AppRequestBuilder) C(n_2.g, strategy);
    }

    @Override
    public final Z1.a_2 n(Drawable drawable) {
        return (AppRequestBuilder) super.n(drawable);
    }

    @Override
    public final Z1.a_2 o() {
        return (AppRequestBuilder) super.o();
    }

    /**
     * Locks through lock() and returns this; no parent q is called.
     */
    @Override
    public final Z1.a_2 q() {
        return (AppRequestBuilder) lock();
    }

    @Override
    public final Z1.a_2 r() {
        return (AppRequestBuilder) super.r();
    }

    @Override
    public final Z1.a_2 s() {
        return (AppRequestBuilder) super.s();
    }

    @Override
    public final Z1.a_2 t() {
        return (AppRequestBuilder) super.t();
    }

    @Override
    public final Z1.a_2 v() {
        // Takes no size and passes Integer.MIN_VALUE as both numbers to the parent w, so v()
        // equals w(Integer.MIN_VALUE, Integer.MIN_VALUE).
        return (AppRequestBuilder) super.w(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final Z1.a_2 w(int width, int height) {
        return (AppRequestBuilder) super.w(width, height);
    }

    @Override
    public final Z1.a_2 x(int resourceId) {
        return (AppRequestBuilder) super.x(resourceId);
    }

    @Override
    public final Z1.a_2 y(Drawable drawable) {
        return (AppRequestBuilder) super.y(drawable);
    }

    @Override
    public final Z1.a_2 z() {
        return (AppRequestBuilder) super.z();
    }

    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        // All four arguments go to the parent unchanged; AppRequestManager.d supplies them.
        super(glide, requestManager, transcodeClass, context);
    }
}
