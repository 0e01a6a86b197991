// Stand-in for Glide's RequestManager under its R8 name: d = as(Class), l = asBitmap,
// m = asDrawable, n = asFile, o = clear(Target), p..u = load(...), x = setRequestOptions; a/c are
// the Glide instance and context. of() gives the n_2 twin of a manager Glide made (one per
// manager, on the same lifecycle).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Gives each manager that Glide made one cached n_2 twin, held in a weak map keyed by that manager
 * and built on its Glide, lifecycle and context; unlike a manager Glide makes for a fragment, the
 * twin's tree node reports no descendant managers.
 */
public class n_2 extends RequestManager {
    private static final Map<RequestManager, n_2> TWINS = new WeakHashMap<>();
    private static final RequestManagerTreeNode NO_DESCENDANTS = new RequestManagerTreeNode() {
        @Override
        public Set<RequestManager> getDescendants() {
            return Collections.emptySet();
        }
    };

    public final Glide a;
    public final Context c;

    public n_2(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
        this.a = glide;
        this.c = context;
    }

    public static n_2 of(RequestManager manager) {
        if (manager instanceof n_2) {
            return (n_2) manager;
        }
        synchronized (TWINS) {
            n_2 twin = TWINS.get(manager);
            if (twin == null) {
                twin = new n_2(manager.glide, manager.lifecycle, NO_DESCENDANTS, manager.context);
                TWINS.put(manager, twin);
            }
            return twin;
        }
    }

    public <T> l<T> d(Class<T> resourceClass) {
        return new l<>(a, this, resourceClass, c);
    }

    public l<Bitmap> l() {
        return (l<Bitmap>) d(Bitmap.class).apply(RequestOptions.decodeTypeOf(Bitmap.class).lock());
    }

    public l<Drawable> m() {
        return d(Drawable.class);
    }

    public l<File> n() {
        return (l<File>) d(File.class).apply(RequestOptions.skipMemoryCacheOf(true));
    }

    public final void o(Target<?> target) {
        clear(target);
    }

    public l<Drawable> p(Drawable drawable) {
        return m().R(drawable);
    }

    public l<Drawable> q(Uri uri) {
        return m().S(uri);
    }

    public l<Drawable> r(File file) {
        return m().T(file);
    }

    public l<Drawable> s(Integer resourceId) {
        return m().U(resourceId);
    }

    public l<Drawable> t(Object model) {
        return m().V(model);
    }

    public l<Drawable> u(String string) {
        return m().W(string);
    }

    public void x(Z1.g_2 options) {
        setRequestOptions(options);
    }
}
