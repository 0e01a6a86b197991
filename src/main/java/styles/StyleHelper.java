package styles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

import app.db.query.ResourceHelper;

/**
 * Styled-attribute and window-insets helpers of the custom widgets.
 */
public final class StyleHelper {
    private StyleHelper() {
    }

    /**
     * Reads the attributes with the default style attribute and style resource applied. The
     * caller recycles them with recycleAttributes.
     */
    public static ResourceHelper obtainStyledAttributes(Context context, AttributeSet attrs, int[] styleable,
            int defStyleAttr, int defStyleRes) {
        return new ResourceHelper(context, context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes));
    }

    /**
     * Installs the insets listener and asks for insets at once when the view is already attached.
     */
    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
        if (ViewCompat.isAttachedToWindow(view)) {
            ViewCompat.requestApplyInsets(view);
        }
    }
}
