// Stand-in for Glide under its R8 name: c = Glide.get (the instance, whose e/g give the request
// manager of a context or activity), d/e = Glide.with(context / view). Managers come back as n_2.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class b_2 {
    public final Glide glide;

    private b_2(Glide glide) {
        this.glide = glide;
    }

    public static b_2 c(Context context) {
        return new b_2(Glide.get(context));
    }

    public static n_2 d(Context context) {
        return n_2.of(Glide.with(context));
    }

    public static n_2 e(View view) {
        return n_2.of(Glide.with(view));
    }

    public n_2 e(Context context) {
        return n_2.of(glide.getRequestManagerRetriever().get(context));
    }

    public n_2 g(FragmentActivity activity) {
        return n_2.of(glide.getRequestManagerRetriever().get(activity));
    }
}
