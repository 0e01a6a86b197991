package dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.garlador.client.network.data.ResponseData;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;

import app.util3.FieldTag;

/**
 * Shows a failed server response to the user, and holds small string and value helpers of the
 * binder mapper, the filters and the encoders.
 */
public final class ErrorDialogs {
    private ErrorDialogs() {
    }

    /**
     * A toast with the response's message; duration is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1).
     * A response without a message shows its code.
     */
    public static void show(ResponseData<?> response, Context context, int duration) {
        String message = response == null ? null : response.getMsg();
        if (TextUtils.isEmpty(message) && response != null) {
            message = response.getMessage();
        }
        if (TextUtils.isEmpty(message)) {
            message = response == null ? "Request failed" : "Request failed (" + response.getCode() + ")";
        }
        Toast.makeText(context, message, duration).show();
    }

    public static void showError(ResponseData<?> response, Context context, int duration) {
        show(response, context, duration);
    }

    public static void showResponseError(ResponseData<?> response, Context context, int duration) {
        show(response, context, duration);
    }

    /** message followed by the value, as in "The tag for x is invalid. Received: " + tag. */
    public static String prefixed(Object value, String message) {
        return message + value;
    }

    public static String formatMessage(Object value, String message) {
        return message + value;
    }

    public static String concat(Object value, String message) {
        return message + value;
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** scale * value / divisor + offset in whole numbers, e.g. a slider percentage mapped to 1..50. */
    public static int mapIntRange(int scale, int value, int divisor, int offset) {
        return scale * value / divisor + offset;
    }

    /** An annotation type paired with its value. */
    public static <T> Map.Entry<Class<?>, T> pair(Class<?> type, T value) {
        return new AbstractMap.SimpleImmutableEntry<>(type, value);
    }

    /** The field tag number wrapping an annotated value. */
    public static FieldTag withTag(Map.Entry<Class<?>, ?> entry, int tag) {
        return new FieldTag(tag, entry);
    }

    /** The field's properties: the annotation type mapped to its value. */
    public static Map<Class<?>, Object> build(Map.Entry<Class<?>, ?> entry) {
        return Collections.singletonMap(entry.getKey(), entry.getValue());
    }
}
