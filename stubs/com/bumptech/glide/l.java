// Stand-in for Glide's RequestBuilder under its R8 name: L = addListener, M_4 = apply,
// O_3 = clone, P/Q = into, R..W = load(Drawable/Uri/File/Integer/Object/String), X = load(model),
// Y = submit, Z = thumbnail, a0 = transition; option calls come from Z1.a_2.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import java.io.File;
import java.util.concurrent.Executor;

public class l<T> extends RequestBuilder<T> implements Z1.a_2 {
    /**
     * The context the request was made with (an R8 field name of the builder).
     */
    public final Context P;

    public l(Glide glide, RequestManager requestManager, Class<T> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
        this.P = context;
    }

    @Override
    public final BaseRequestOptions<?> glideOptions() {
        return this;
    }

    /**
     * The app's listener sees the resource (p, which may consume it) and the failure (q).
     */
    public l<T> L(Z1.f_2 listener) {
        return L((RequestListener) listener);
    }

    public l<T> L(RequestListener listener) {
        return (l<T>) addListener(listener);
    }

    public l<T> M_4(Z1.a_2 options) {
        return (l<T>) apply(options.glideOptions());
    }

    public l<T> O_3() {
        return (l<T>) super.clone();
    }

    /**
     * Starts the request into target, reporting to listener (may be null), on callbackExecutor;
     * options is this builder.
     */
    public <Y extends Target<T>> Y P(Y target, Z1.f_2 listener, l<T> options, Executor callbackExecutor) {
        RequestBuilder<T> builder = options == null || options == this ? this : apply(options);
        return builder.into(target, (RequestListener<T>) (RequestListener) listener, callbackExecutor);
    }

    public ViewTarget<ImageView, T> Q(ImageView view) {
        return into(view);
    }

    public l<T> R(Drawable drawable) {
        return (l<T>) load(drawable);
    }

    public l<T> S(Uri uri) {
        return X(uri);
    }

    public l<T> T(File file) {
        return X(file);
    }

    public l<T> U(Integer resourceId) {
        return (l<T>) load(resourceId);
    }

    public l<T> V(Object model) {
        return X(model);
    }

    public l<T> W(String string) {
        return X(string);
    }

    public l<T> X(Object model) {
        return (l<T>) load(model);
    }

    public FutureTarget<T> Y(int width, int height) {
        return submit(width, height);
    }

    public l<T> Z(RequestBuilder<T> thumbnailRequest) {
        return (l<T>) thumbnail(thumbnailRequest);
    }

    public l<T> a0(S1.c_2 transitionOptions) {
        return (l<T>) transition(transitionOptions.glideTransition());
    }

    @Override
    public l<T> g() {
        return (l<T>) centerInside();
    }

    @Override
    public l<T> h() {
        return (l<T>) circleCrop();
    }
}
