package message;

import android.view.View;
import android.widget.Toast;

/**
 * A toast with a string resource; duration is Toast.LENGTH_SHORT or LENGTH_LONG.
 */
public final class MessageUtil {
    private MessageUtil() {
    }

    public static void show(View view, int resId, int duration) {
        Toast.makeText(view.getContext(), resId, duration).show();
    }
}
