package common;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.google.android.material.textfield.TextInputLayout;

import app.view.ViewBindings;

/**
 * Binding adapters that take resource ids; a null or 0 id clears the value.
 */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    private static boolean none(Integer resId) {
        return resId == null || resId == 0;
    }

    public static void setTextRes(TextView view, Integer resId) {
        view.setText(none(resId) ? null : view.getResources().getString(resId));
    }

    /** The field's error text; without one the error is cleared. */
    public static void setErrorRes(TextInputLayout layout, Integer resId) {
        layout.setError(none(resId) ? null : layout.getResources().getString(resId));
    }

    /** Tints the text view's compound drawables with the colour resource. */
    public static void setTintRes(TextView view, Integer resId) {
        TextViewCompat.setCompoundDrawableTintList(view,
                none(resId) ? null : ColorStateList.valueOf(view.getContext().getColor(resId)));
    }

    /** The start drawable of the text view. */
    public static void setIconRes(TextView view, Integer resId) {
        Drawable icon = none(resId) ? null : view.getContext().getDrawable(resId);
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, drawables[1], drawables[2], drawables[3]);
    }

    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error, String placeholderUrl,
            boolean transition, boolean circleCrop) {
        ViewBindings.loadTransformedImage(view, url, placeholder, error, placeholderUrl, transition, circleCrop);
    }
}
