/*
 * Subclasses com.bumptech.glide.n_2 so that requests it creates are AppRequestBuilder objects and
 * options it is given end up as AppRequestOptions. d is the single place a builder is constructed
 * here; m uses it directly, while the other overrides forward to their parent method and cast the
 * result.
 */
package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * A subclass of {@link RequestManager} that creates {@link AppRequestBuilder} requests and
 * wraps default options in {@link AppRequestOptions}.
 */
public final class AppRequestManager extends com.bumptech.glide.n_2 {

    public AppRequestManager(Glide glide, W1.f_2 lifecycle, W1.n_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final void x(Z1.g_2 requestOptions) {
        // Options that are already AppRequestOptions pass through as is; any other Z1.g_2 is
        // handed to asAppOptions on a fresh AppRequestOptions, so the parent x only ever receives
        // AppRequestOptions.
        if (requestOptions instanceof AppRequestOptions) {
            super.x(requestOptions);
            return;
        }
        super.x(new AppRequestOptions().asAppOptions(requestOptions));
    }

    @Override
    public final com.bumptech.glide.l d(Class resourceClass) {
        return new AppRequestBuilder(a, this, resourceClass, c);
    }

    @Override
    public final com.bumptech.glide.l m() {
        // Builds through d with Drawable.class instead of calling the parent m, so this cast
        // always holds.
        return (AppRequestBuilder) d(Drawable.class);
    }

    @Override
    public final com.bumptech.glide.l l() {
        // These casts hold only when the parent method produces an AppRequestBuilder; otherwise
        // they throw ClassCastException.
        return (AppRequestBuilder) super.l();
    }

    @Override
    public final com.bumptech.glide.l n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public final com.bumptech.glide.l p(Drawable resourceDrawable) {
        return (AppRequestBuilder) super.p(resourceDrawable);
    }

    @Override
    public final com.bumptech.glide.l q(Uri resourceUri) {
        return (AppRequestBuilder) super.q(resourceUri);
    }

    @Override
    public final com.bumptech.glide.l t(Object model) {
        return (AppRequestBuilder) super.t(model);
    }

    @Override
    public final com.bumptech.glide.l r(File model) {
        return (AppRequestBuilder) super.r(model);
    }

    @Override
    public final com.bumptech.glide.l s(Integer resourceId) {
        return (AppRequestBuilder) super.s(resourceId);
    }

    @Override
    public final com.bumptech.glide.l u(String string) {
        return (AppRequestBuilder) super.u(string);
    }
}
