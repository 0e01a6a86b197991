// Stand-in for Blankj AndroidUtilCode PermissionUtils (not on the class path) under its R8 name:
// b(perm) = isGranted, d(perms...) = permission(...), field b = the full callback, e() = request.
// Requests go through the top activity's ActivityResultRegistry.
package p;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Checks and asks for runtime permissions: d turns bare names into full ones, and e reports at
 * once through b when every permission is already held. Otherwise e asks through the resumed
 * activity's ActivityResultRegistry, checks each permission again when the answer arrives, and
 * then calls b.
 */
public final class X0_2 {

    private static final AtomicInteger REQUEST_KEYS = new AtomicInteger();

    public final String[] permissions;

    /** FullCallback: onGranted(granted) when all are granted, else onDenied(deniedForever, denied). */
    public app.cmap.PermissionCallback b;

    private X0_2(String[] permissions) {
        this.permissions = permissions;
    }

    /** permission(...) */
    public static X0_2 d(String... permissions) {
        String[] full = new String[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            full[i] = fullName(permissions[i]);
        }
        return new X0_2(full);
    }

    /** isGranted */
    public static boolean b(String... permissions) {
        Context context = currentApplication();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, fullName(permission)) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** request */
    public void e() {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> missing = new ArrayList<>();
        Context context = currentApplication();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (b != null) {
                b.onGranted(granted);
            }
            return;
        }
        final Activity activity = topActivity();
        // Without a ComponentActivity, this stub asks nothing and reports every missing permission
        // as denied, with none denied forever; Blankj's library instead opens its own transparent
        // activity to ask.
        if (!(activity instanceof ComponentActivity)) {
            if (b != null) {
                b.onDenied(new ArrayList(), missing);
            }
            return;
        }
        final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "p.X0_2#" + REQUEST_KEYS.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    holder[0].unregister();
                    ArrayList<String> nowGranted = new ArrayList<>();
                    ArrayList<String> denied = new ArrayList<>();
                    ArrayList<String> deniedForever = new ArrayList<>();
                    for (String permission : permissions) {
                        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                            nowGranted.add(permission);
                        } else {
                            denied.add(permission);
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                                deniedForever.add(permission);
                            }
                        }
                    }
                    if (b == null) {
                        return;
                    }
                    if (denied.isEmpty()) {
                        b.onGranted(nowGranted);
                    } else {
                        b.onDenied(deniedForever, denied);
                    }
                });
        holder[0].launch(missing.toArray(new String[0]));
    }

    /** Bare group names ("CAMERA") stand for the platform permission of that name. */
    private static String fullName(String permission) {
        // A bare name here becomes exactly one platform permission, whereas Blankj expands group
        // constants such as LOCATION into several permissions.
        return permission.indexOf('.') < 0 ? "android.permission." + permission : permission;
    }

    private static Application currentApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method method = activityThread.getMethod("currentApplication");
            return (Application) method.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application", e);
        }
    }

    /** The resumed activity of this process, read from ActivityThread as the utility library does. */
    private static Activity topActivity() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object thread = activityThread.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThread.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<?, ?> activities = (Map<?, ?>) activitiesField.get(thread);
            Activity fallback = null;
            for (Object record : activities.values()) {
                Class<?> recordClass = record.getClass();
                Field activityField = recordClass.getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                Field pausedField = recordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(record)) {
                    return activity;
                }
                fallback = activity;
            }
            return fallback;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
