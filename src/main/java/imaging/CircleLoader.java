/*
 * Forwards every argument unchanged to ViewBindings.loadTransformedImage and adds nothing, so
 * placeholder, error drawable, placeholder URL, transition and circle-crop flags mean exactly what
 * they mean there.
 */
package imaging;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.view.ViewBindings;

/**
 * Loads an image into a view, as ViewBindings.loadTransformedImage does.
 */
public final class CircleLoader {
    private CircleLoader() {
    }

    public static void loadTransformedImage(ImageView view, String url, Drawable placeholder, Drawable error, String placeholderUrl,
            boolean transition, boolean circleCrop) {
        ViewBindings.loadTransformedImage(view, url, placeholder, error, placeholderUrl, transition, circleCrop);
    }
}
