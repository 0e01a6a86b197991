/*
 * Static helpers that push values into Android views: Glide image loads, color filters, switch
 * tints, text, backgrounds, layout weight and click listeners. Each takes the target view first.
 * Most treat null or a zero resource id as a request to clear the view's current content, while
 * setTextColorResource leaves the color as it is. None keep state between calls.
 */
package app.view;

import android.widget.LinearLayout;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.imaging.BaseImageOptions;
import app.imaging.ImageOptions;
import app.paging.ui.AppConfig;
import app.session.SessionManager;
import app.share.DialogClickListener;
import app.util3.ColorBindingAdapters;
import com.bumptech.glide.Glide;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ViewBindings {
    public static void loadImageAny(ImageView view, Object source) {
        // Null or Integer 0 clears the image; an Integer loads as a resource id, and a String or
        // Drawable through the matching Glide load. Any other type leaves the view untouched.
        if (source != null && (!(source instanceof Integer) || ((Integer) source != 0))) {
            if (source instanceof Integer) {
                Glide.with(view).load((Integer) source).into(view);
            } else if (source instanceof String) {
                Glide.with(view).load((String) source).into(view);
            } else if (source instanceof Drawable) {
                Glide.with(view).load((Drawable) source).into(view);
            }
        } else {
            view.setImageDrawable(null);
        }
    }

    public static void loadTransformedImage(ImageView view, String url, Drawable placeholderDrawable, Drawable errorDrawable, String placeholderUrl, boolean transition, boolean circleCrop) {
        // A load is attempted when any one source is present; with all four null, a drawable that
        // is showing is removed and an empty view stays as it is.
        if (url != null || placeholderDrawable != null || placeholderUrl != null || errorDrawable != null) {
            BaseImageOptions options = new ImageOptions()
                    .placeholder(placeholderDrawable)
                    .centerCrop()
                    .error(errorDrawable);

            // The no-animation and circle-crop options are layered on top of the placeholder,
            // centerCrop and error options.
            if (!transition) {
                options = options.dontAnimate();
            }
            if (circleCrop) {
                options = options.circleCrop();
            }

            com.bumptech.glide.b_2.e(view)
                    .u(url)
                    .Z(com.bumptech.glide.b_2.e(view)
                            .t(placeholderUrl))
                    .M_4(options)
                    .Q(view);
        } else if (view.getDrawable() != null) {
            view.setImageDrawable(null);
        }
    }

    public static void tintSwitch(SwitchMaterial view, int color) {
        // Rows are matched in order and each color array lines up with them by index: enabled
        // checked, enabled unchecked, disabled checked, disabled unchecked.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
                new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
                new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
        };

        // Disabled entries pass the matching enabled color through adjustColor with 0.7f.
        int[] thumbColors = new int[]{
                color,
                Color.WHITE,
                ColorBindingAdapters.adjustColor(color, 0.7f),
                ColorBindingAdapters.adjustColor(Color.WHITE, 0.7f)
        };
        ColorStateList thumbStateList = new ColorStateList(states, thumbColors);
        
        int offColor = Color.rgb(173, 173, 173);
        // The checked track uses the color adjusted by 0.5f, and the unchecked track a fixed gray
        // of 173 on every channel.
        int trackColor = ColorBindingAdapters.adjustColor(color, 0.5f);

        int[] trackColors = new int[]{
                trackColor,
                offColor,
                ColorBindingAdapters.adjustColor(trackColor, 0.7f),
                ColorBindingAdapters.adjustColor(offColor, 0.7f)
        };
        ColorStateList trackStateList = new ColorStateList(states, trackColors);

        view.setThumbTintList(thumbStateList);
        view.setTrackTintList(trackStateList);
    }

    public static void setWrappedClickListener(View view, View.OnClickListener listener) {
        // Each click goes through a DialogClickListener built from the listener and 29.
        view.setOnClickListener(new DialogClickListener(listener, 29));
    }

    public static void setErrorState(TextInputLayout view, Integer error) {
        // Only nullness matters, and the Integer's value is never read. A single space switches on
        // the error state without any readable message text.
        if (error != null) {
            view.setError(" ");
        } else {
            view.setError(null);
        }
    }

    public static void setGrayscaleFiltered(ImageView view, boolean active) {
        if (active) {
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0);
            // After saturation 0, each channel is halved and offset by 63.75, which squeezes gray
            // into 63.75 to 191.25: black becomes 63.75 and white 191.25, while alpha passes
            // through.
            ColorMatrix scaleMatrix = new ColorMatrix(new float[]{
                    0.5f, 0, 0, 0, 255f * 0.25f,
                    0, 0.5f, 0, 0, 255f * 0.25f,
                    0, 0, 0.5f, 0, 255f * 0.25f,
                    0, 0, 0, 1, 0
            });
            // postConcat makes the scaling apply after the desaturation.
            colorMatrix.postConcat(scaleMatrix);
            view.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        } else {
            view.clearColorFilter();
        }
    }

    public static void setGrayscale(ImageView view, boolean active) {
        if (active) {
            ColorMatrix colorMatrix = new ColorMatrix();
            // Saturation 0 alone gives full-contrast grayscale, without the compression used in
            // setGrayscaleFiltered.
            colorMatrix.setSaturation(0);
            view.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        } else {
            view.clearColorFilter();
        }
    }

    public static void setImageResourceOrClear(ImageView view, Integer value) {
        // Null and 0 both clear the image, since 0 is not a valid resource id.
        if (value != null && value != 0 && value != 0) {
            view.setImageResource(value);
        } else {
            view.setImageDrawable(null);
        }
    }

    /**
     * Throws ClassCastException unless the view's params are LinearLayout.LayoutParams. requestLayout
     * is needed because the weight field is changed directly.
     */
    public static void setLayoutWeight(View view, float value) {
        ((LinearLayout.LayoutParams) view.getLayoutParams()).weight = value;
        view.requestLayout();
    }

    public static void setTextColorResource(TextView view, Integer resId) {
        // Without a usable id the current color is kept; getColor(int) resolves without a theme.
        if (resId != null && resId != 0 && resId != 0) {
            view.setTextColor(view.getResources().getColor(resId));
        }
    }

    public static void setTextResource(TextView view, Integer resId) {
        // Null or 0 sets empty text rather than leaving the previous string in place.
        if (resId != null && resId != 0 && resId != 0) {
            view.setText(resId);
        } else {
            view.setText("");
        }
    }

    public static void setImageUrls(LinearLayoutCompat view, String[] urls) {
        // Clearing first keeps repeated binds from stacking images, and a null array leaves the
        // layout empty.
        view.removeAllViews();
        if (urls != null) {
            // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height, with weight 1; all children
            // share this one params object.
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(-1, -2, 1.0f);
            for (String url : urls) {
                // Entries must be non-null, because startsWith is called on each. Entries not
                // starting with "http" get AppConfig.baseUrl prepended, so "/a.jpg" becomes
                // baseUrl + "/a.jpg".
                String fullUrl = url.startsWith("http") ? url : AppConfig.baseUrl + url;
                String thumbUrl = SessionManager.concat(fullUrl, "_w150");

                AppCompatImageView imageView = new AppCompatImageView(view.getContext(), null);
                imageView.setLayoutParams(params);
                
                // The "_w150" variant built by SessionManager.concat loads as a Glide thumbnail
                // until the full image arrives.
                Glide.with(imageView)
                        .load(fullUrl)
                        .thumbnail(Glide.with(imageView).load(thumbUrl))
                        .into(imageView);
                
                view.addView(imageView);
            }
        }
    }

    public static void setBackgroundResourceOrClear(View view, Integer resId) {
        // Null or 0 removes the background entirely.
        if (resId != null && resId != 0 && resId != 0) {
            view.setBackgroundResource(resId);
        } else {
            view.setBackground(null);
        }
    }
}
