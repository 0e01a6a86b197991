/*
 * Resolves, once when the class loads, the Activity fields and ActivityThread methods used by
 * reflection, plus a main-thread Handler. Static initializers run in declaration order, so
 * activityThreadClass is set before the method lookups read it. Placed below them, it would still
 * be null and every method would resolve to null. Each lookup catches any Throwable and yields
 * null.
 */
package app.recreate;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The framework members an activity recreate reaches by reflection, resolved once. A member that
 * cannot be resolved stays null, and the caller falls back to a plain recreate.
 */
public final class RecreateHelper {
    /**
     * Built on the main looper, so work posted here runs on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Class<?> activityThreadClass = findActivityThreadClass();
    public static final Field mainThreadField = findActivityField("mMainThread");
    public static final Field tokenField = findActivityField("mToken");
    /** performStopActivity(IBinder, boolean, String). */
    public static final Method stopMethod = findThreadMethod("performStopActivity", IBinder.class, boolean.class, String.class);
    /** performStopActivity(IBinder, boolean), the older form. */
    public static final Method legacyStopMethod = findThreadMethod("performStopActivity", IBinder.class, boolean.class);
    /** requestRelaunchActivity, needed only on API 26 and 27. */
    public static final Method relaunchMethod = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
            ? findThreadMethod("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class,
                    Configuration.class, Configuration.class, boolean.class, boolean.class)
            : null;

    private RecreateHelper() {
    }

    private static Class<?> findActivityThreadClass() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field findActivityField(String name) {
        try {
            // getDeclaredField finds only fields declared on Activity itself, not on its
            // superclasses.
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findThreadMethod(String name, Class<?>... parameterTypes) {
        // Without the class, no lookup is tried and every thread method stays null.
        if (activityThreadClass == null) {
            return null;
        }
        try {
            // The parameter types must match exactly, which is how the two performStopActivity
            // forms are told apart.
            Method method = activityThreadClass.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
