package permission;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import callback.ListResultCallback;
import permissions.PermissionCallback;

/**
 * Runtime-permission helper. The static checks read the grant state from the application
 * context; a request asks for the permissions not yet granted from the activity in front,
 * through a headless fragment, and hands the answer to {@link #callback}.
 */
public class PermissionRequest {
    private static final String FRAGMENT_TAG = "permission_request";

    public final String[] permissions;
    /** A PermissionCallback, or a ListResultCallback that only hears the granted list. */
    public Object callback;

    public PermissionRequest(String... permissions) {
        this.permissions = permissions;
    }

    public static PermissionRequest of(String... permissions) {
        return new PermissionRequest(permissions);
    }

    public static PermissionRequest create(String... permissions) {
        return new PermissionRequest(permissions);
    }

    public static PermissionRequest request(String... permissions) {
        return new PermissionRequest(permissions);
    }

    /** True when every permission is granted. */
    public static boolean isGranted(String... permissions) {
        Context context = application();
        for (String permission : permissions) {
            // Permissions added after the running SDK are treated as granted, as the platform does.
            if ("android.permission.ACTIVITY_RECOGNITION".equals(permission) && Build.VERSION.SDK_INT < 29) {
                continue;
            }
            if ("android.permission.POST_NOTIFICATIONS".equals(permission) && Build.VERSION.SDK_INT < 33) {
                continue;
            }
            if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission) && Build.VERSION.SDK_INT < 29) {
                continue;
            }
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermission(String... permissions) {
        return isGranted(permissions);
    }

    public void start() {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> pending = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                granted.add(permission);
            } else {
                pending.add(permission);
            }
        }
        Activity activity = topActivity();
        // Nothing to ask, or no screen to ask from: the answer is the current state.
        if (pending.isEmpty() || !(activity instanceof FragmentActivity)) {
            deliver(granted, new ArrayList<>(), pending);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.request = this;
        fragment.granted = granted;
        fragment.pending = pending.toArray(new String[0]);
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    public void request() {
        start();
    }

    public void execute() {
        start();
    }

    public void launch() {
        start();
    }

    void deliver(ArrayList<String> granted, ArrayList<String> deniedForever, ArrayList<String> denied) {
        Object target = callback;
        if (target instanceof PermissionCallback) {
            // As the utility library's full callback: the granted list whenever something was
            // granted (or nothing was asked), then the denied lists when something was refused.
            if (permissions.length == 0 || !granted.isEmpty()) {
                ((PermissionCallback) target).onPermissionsResult(granted);
            }
            if (!denied.isEmpty()) {
                ((PermissionCallback) target).onPermissionsUpdated(deniedForever, denied);
            }
        } else if (target instanceof ListResultCallback) {
            if (denied.isEmpty()) {
                ((ListResultCallback) target).handleResults(granted);
            }
        }
    }

    static Application application() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Application) activityThread.getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application", e);
        }
    }

    /** The resumed activity of this process, read from ActivityThread. */
    static Activity topActivity() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object thread = activityThread.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThread.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<?, ?> activities = (Map<?, ?>) activitiesField.get(thread);
            for (Object record : activities.values()) {
                Class<?> recordClass = record.getClass();
                Field pausedField = recordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(record)) {
                    Field activityField = recordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(record);
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
        return null;
    }

    /** Headless fragment that asks the system and hands the answer back to its request. */
    public static class RequestFragment extends Fragment {
        PermissionRequest request;
        ArrayList<String> granted;
        String[] pending;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment restored without its request has nobody to answer.
            if (request == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(pending, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            ArrayList<String> deniedForever = new ArrayList<>();
            ArrayList<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                    // No rationale after a refusal means the system will not ask again.
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        deniedForever.add(permissions[i]);
                    }
                }
            }
            // A request cancelled by the system comes back with empty arrays.
            if (permissions.length == 0) {
                denied.addAll(Arrays.asList(pending));
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            request.deliver(granted, deniedForever, denied);
        }
    }
}
