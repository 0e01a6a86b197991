/*
 * Stateless helpers for bindings and view models. Most public methods look up a string, colour or
 * drawable resource from a root view, then pass it to apply, which uses reflection to push it into
 * an included layout's binding. The setter that receives the value depends on the name list the
 * wrapper picks and on which of those names the binding's class has as a public one-parameter
 * method that fits the value. The other methods show toasts, join strings, trim text, interpolate
 * and build an error.
 */
package util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;

/**
 * Small shared helpers of the generated bindings and view models: labels of included layouts from
 * string, colour and drawable resources, short toasts and string joins. An included layout's
 * binding gets the value through the first of the listed setters it declares (setTitle,
 * setTitleText, ...), so one helper serves the different field layouts.
 */
public final class ArrayIterators {
    /**
     * Names are tried in this order, and the first one found with a fitting parameter wins, so a
     * binding with both setTitle and setText only gets setTitle; setContent ends this list and
     * SUBTITLE too, so a binding whose only setter is setContent receives both.
     */
    private static final String[] TEXT = {"setTitle", "setTitleText", "setLabel", "setText", "setDisplayName", "setName", "setContent"};
    private static final String[] SUBTITLE = {"setSubtitle", "setSubtitleText", "setMessage", "setMessageText", "setContent"};
    /**
     * Colours arrive boxed as Integer, and apply lets them reach setters that take int or Integer.
     */
    private static final String[] COLOR = {"setColor", "setTintColor", "setBackgroundColor", "setThemeColor", "setTint"};
    private static final String[] ICON = {"setIcon", "setDrawable", "setImage", "setIconDrawable"};

    private ArrayIterators() {
    }

    /**
     * The outer loop follows the name order and the inner loop scans all public methods, inherited
     * ones included, so name priority beats method order; among overloads of one name, the first
     * fitting one in getMethods order is taken, and that order is undefined.
     */
    private static void apply(Object binding, Object value, String[] setters) {
        for (String name : setters) {
            for (Method method : binding.getClass().getMethods()) {
                if (!method.getName().equals(name) || method.getParameterCount() != 1) {
                    continue;
                }
                Class<?> type = method.getParameterTypes()[0];
                // A primitive int parameter fails isInstance, hence the Integer case; invoke
                // unboxes the value. Example: 7 fits setColor(int) or setColor(Integer) but not
                // setColor(long).
                boolean fits = type.isInstance(value)
                        || (value instanceof Integer && (type == int.class || type == Integer.class))
                        || (value instanceof String && type == CharSequence.class);
                if (!fits) {
                    continue;
                }
                try {
                    method.invoke(binding, value);
                    // Only one setter is ever called.
                    return;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    // A RuntimeException thrown by the setter surfaces unchanged; a checked
                    // exception or an Error is wrapped in IllegalStateException.
                    Throwable cause = e.getCause();
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
                }
            }
        }
        // Reached when no listed name has one fitting parameter, and also when value is null,
        // since null passes neither isInstance nor the instanceof cases.
        throw new IllegalArgumentException(binding.getClass().getName() + " has none of " + String.join(", ", setters));
    }

    /**
     * An unknown id throws Resources.NotFoundException before any setter is tried.
     */
    private static String string(View root, int resId) {
        return root.getResources().getString(resId);
    }

    private static Integer color(View root, int resId) {
        return root.getContext().getColor(resId);
    }

    private static Drawable drawable(View root, int resId) {
        return root.getContext().getDrawable(resId);
    }

    /**
     * This and every wrapper down to setTitleResource differ only in name; each feeds a resource
     * string through TEXT.
     */
    public static void setTitle(View root, int resId, Object binding) {
        apply(binding, string(root, resId), TEXT);
    }

    public static void bindLabel(View root, int resId, Object binding) {
        apply(binding, string(root, resId), TEXT);
    }

    public static void bindFormTitle(View root, int resId, Object binding) {
        apply(binding, string(root, resId), TEXT);
    }

    public static void bindFormField(View root, int resId, Object binding) {
        apply(binding, string(root, resId), TEXT);
    }

    public static void attachStatus(View root, int resId, Object binding) {
        apply(binding, string(root, resId), TEXT);
    }

    public static void applyLabel(View root, int resId, Object binding) {
        apply(binding, string(root, resId), TEXT);
    }

    public static void applyTitle(View root, int resId, Object binding) {
        apply(binding, string(root, resId), TEXT);
    }

    public static void applyText(View root, int resId, Object binding) {
        apply(binding, string(root, resId), TEXT);
    }

    public static void bindStringResource(View root, int resId, Object binding) {
        apply(binding, string(root, resId), TEXT);
    }

    public static void bindString(View root, int resId, Object binding) {
        apply(binding, string(root, resId), TEXT);
    }

    public static void bindText(View root, int resId, Object binding) {
        apply(binding, string(root, resId), TEXT);
    }

    public static void bindTextRes(View root, int resId, Object binding) {
        apply(binding, string(root, resId), TEXT);
    }

    public static void setFormTitle(View root, int resId, Object binding) {
        apply(binding, string(root, resId), TEXT);
    }

    public static void setLabel(View root, int resId, Object binding) {
        apply(binding, string(root, resId), TEXT);
    }

    public static void setText(View root, int resId, Object binding) {
        apply(binding, string(root, resId), TEXT);
    }

    public static void setTextFromResource(View root, int resId, Object binding) {
        apply(binding, string(root, resId), TEXT);
    }

    public static void setTitleText(View root, int resId, Object binding) {
        apply(binding, string(root, resId), TEXT);
    }

    public static void setTitleResource(View root, int resId, Object binding) {
        apply(binding, string(root, resId), TEXT);
    }

    /**
     * These four use SUBTITLE, so a binding with only title-style setters and no setContent makes
     * them throw.
     */
    public static void setSubtitleText(View root, int resId, Object binding) {
        apply(binding, string(root, resId), SUBTITLE);
    }

    public static void setSubtitleResource(View root, int resId, Object binding) {
        apply(binding, string(root, resId), SUBTITLE);
    }

    public static void bindSubtitleRes(View root, int resId, Object binding) {
        apply(binding, string(root, resId), SUBTITLE);
    }

    public static void bindMessageText(View root, int resId, Object binding) {
        apply(binding, string(root, resId), SUBTITLE);
    }

    /**
     * These six colour wrappers and the six drawable wrappers below differ only in name.
     */
    public static void bindColor(View root, int resId, Object binding) {
        apply(binding, color(root, resId), COLOR);
    }

    public static void bindColorRes(View root, int resId, Object binding) {
        apply(binding, color(root, resId), COLOR);
    }

    public static void setColor(View root, int resId, Object binding) {
        apply(binding, color(root, resId), COLOR);
    }

    public static void setColorFromResource(View root, int resId, Object binding) {
        apply(binding, color(root, resId), COLOR);
    }

    public static void setTintColor(View root, int resId, Object binding) {
        apply(binding, color(root, resId), COLOR);
    }

    public static void setTintColorResource(View root, int resId, Object binding) {
        apply(binding, color(root, resId), COLOR);
    }

    public static void bindIcon(View root, int resId, Object binding) {
        apply(binding, drawable(root, resId), ICON);
    }

    public static void bindIconRes(View root, int resId, Object binding) {
        apply(binding, drawable(root, resId), ICON);
    }

    public static void bindImage(View root, int resId, Object binding) {
        apply(binding, drawable(root, resId), ICON);
    }

    public static void setIcon(View root, int resId, Object binding) {
        apply(binding, drawable(root, resId), ICON);
    }

    public static void setIconFromResource(View root, int resId, Object binding) {
        apply(binding, drawable(root, resId), ICON);
    }

    public static void setIconResource(View root, int resId, Object binding) {
        apply(binding, drawable(root, resId), ICON);
    }

    /** A toast with the string resource; duration is Toast.LENGTH_SHORT or LENGTH_LONG. */
    public static void showMessage(View view, int resId, int duration) {
        Context context = view.getContext();
        Toast.makeText(context, resId, duration).show();
    }

    public static void show(View view, int resId, int duration) {
        showMessage(view, resId, duration);
    }

    public static void showToast(View view, int resId, int duration) {
        showMessage(view, resId, duration);
    }

    /**
     * Returns the builder's whole content, and the builder keeps what was appended. Example: a
     * builder holding "a", given "b" and "c", returns "abc" and still holds "abc". A null value is
     * appended as "null".
     */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concat(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concatHtml(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String join(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** text without its last count characters, starting at start. */
    public static String trimEnd(String text, int count, int start) {
        // Example: "abcdef" with count 2 and start 1 gives substring(1, 4), which is "bcd". When
        // count reaches the length minus start, max keeps the end at start and the result is
        // empty. A negative count or a start past the length throws
        // StringIndexOutOfBoundsException.
        return text.substring(start, Math.max(start, text.length() - count));
    }

    /** from + (to - from) * fraction, with the difference taken against base. */
    public static float lerp(float to, float from, float fraction, float base) {
        // from is only subtracted and base is added. Example: to 10, from 2, fraction 0.5 and base
        // 2 give 8 * 0.5 + 2 = 6.
        return (to - from) * fraction + base;
    }

    /** The error for a collection that holds an element where none was expected. */
    public static IllegalArgumentException unexpectedElement(Iterator<?> iterator) {
        // next() advances the iterator and throws NoSuchElementException when it is empty; the
        // exception is returned for the caller to throw.
        return new IllegalArgumentException("Unexpected element: " + iterator.next());
    }
}
