/*
 * Static adapters that data bindings call to push text and drawables into TextViews and to install
 * change watchers; most public methods are aliases that delegate to setText, getText,
 * setTextWatcher or setCompound. WATCHERS is the state shared between calls: it remembers the
 * watcher installed on each view, so the next call for that view can remove it before adding a new
 * one.
 */
package app.util3;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.InverseBindingListener;

import app.databinding.Refreshable;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Binding adapters for text views. Text is only set when it differs from what the view shows, so
 * a two-way bound field does not loop and the cursor stays where it is. Each view has at most one
 * change watcher installed through here; setting another replaces it. A change listener is the
 * inverse binding of the attribute: an InverseBindingListener (told onChange) or a Refreshable
 * (told refresh).
 */
public final class TextBindingAdapters {
    /**
     * Keys are held weakly, so an entry goes away once its view is no longer strongly reachable.
     */
    private static final Map<TextView, TextWatcher> WATCHERS = new WeakHashMap<>();

    private TextBindingAdapters() {
    }

    /**
     * Dispatches on the listener's runtime type; null does nothing, and any other type throws
     * IllegalArgumentException.
     */
    static void notifyChange(Object listener) {
        if (listener instanceof InverseBindingListener) {
            ((InverseBindingListener) listener).onChange();
        } else if (listener instanceof Refreshable) {
            ((Refreshable) listener).refresh();
        } else if (listener != null) {
            throw new IllegalArgumentException("not a change listener: " + listener.getClass().getName());
        }
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // The same instance, or null when the view is already empty, leaves the view untouched.
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        // Spanned text is compared with its own equals, other text by characters with
        // TextUtils.equals; so setting the String "abc" while the view shows "abc" returns here
        // without calling setText.
        if (text instanceof android.text.Spanned) {
            if (text.equals(old)) {
                return;
            }
        } else if (text != null && TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }

    public static void setTextValue(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setTextSafe(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void bindText(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setTextBinding(TextView view, CharSequence text) {
        setText(view, text);
    }

    /** The view's text as a String, "" when empty. */
    public static String getText(TextView view) {
        CharSequence text = view.getText();
        return text == null ? "" : text.toString();
    }

    public static String textOf(TextView view) {
        return getText(view);
    }

    public static String getTextString(TextView view) {
        return getText(view);
    }

    public static String getTextValue(TextView view) {
        return getText(view);
    }

    /** Reports every text change to listener, the inverse binding of the text attribute. */
    public static void setTextWatcher(TextView view, Object listener) {
        // The old watcher is removed before the null check, so passing a null listener uninstalls
        // the current watcher and installs nothing.
        TextWatcher old = WATCHERS.remove(view);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        if (listener == null) {
            return;
        }
        // Only onTextChanged reports; the before and after callbacks are empty, so each edit gives
        // one notification.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The listener's type is checked here on every change, so a listener of the wrong
                // type fails on the first edit, not when it is installed.
                notifyChange(listener);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        view.addTextChangedListener(watcher);
        // Recorded so the next call for this view can remove it; watchers that other code added to
        // the view are not tracked and stay.
        WATCHERS.put(view, watcher);
    }

    public static void setTextChangedListener(TextView view, Object listener) {
        setTextWatcher(view, listener);
    }

    public static void bindTextWatcher(TextView view, Object listener) {
        setTextWatcher(view, listener);
    }

    public static void setOnTextChanged(TextView view, Object listener) {
        setTextWatcher(view, listener);
    }

    public static void afterTextChanged(TextView view, Object listener) {
        setTextWatcher(view, listener);
    }

    public static void setTextChanged(TextView view, Object listener) {
        setTextWatcher(view, listener);
    }

    public static void setTextChangeListener(TextView view, Object listener) {
        setTextWatcher(view, listener);
    }

    public static void setTextListener(TextView view, Object listener) {
        setTextWatcher(view, listener);
    }

    public static void setInputListener(TextView view, Object listener) {
        setTextWatcher(view, listener);
    }

    public static void setInputStateHandler(TextView view, Object listener) {
        setTextWatcher(view, listener);
    }

    private static void setCompound(TextView view, int index, Drawable drawable) {
        // Relative drawables come in the order start, top, end, bottom; only the one at index is
        // replaced and all four are set back, so the other three are kept.
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        drawables[index] = drawable;
        // Each drawable is given its own intrinsic size as its bounds.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /** The start drawable; a MaterialButton gets it as its icon. */
    public static void setDrawable(TextView view, Drawable drawable) {
        // MaterialButton draws its icon itself, so the drawable goes through setIcon there rather
        // than as a compound drawable.
        if (view instanceof MaterialButton) {
            ((MaterialButton) view).setIcon(drawable);
        } else {
            setCompound(view, 0, drawable);
        }
    }

    public static void setDrawableStart(TextView view, Drawable drawable) {
        setCompound(view, 0, drawable);
    }

    public static void setStartDrawable(TextView view, Drawable drawable) {
        setCompound(view, 0, drawable);
    }

    public static void setDrawableLeft(TextView view, Drawable drawable) {
        // Unlike setCompound this uses the absolute left, top, right, bottom drawables, so in a
        // right-to-left layout it sets the left side, not the start.
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3]);
    }

    public static void setDrawableTop(TextView view, Drawable drawable) {
        setCompound(view, 1, drawable);
    }

    public static void setDrawableEnd(TextView view, Drawable drawable) {
        setCompound(view, 2, drawable);
    }

    public static void setBackgroundDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    /**
     * The inverse binding of an input's text, as the generated bindings register it: every text
     * change is reported to listener.
     */
    public static void setEndIconClickListener(TextView view, Object listener) {
        setTextWatcher(view, listener);
    }
}
