// Stand-in for Blankj AndroidUtilCode's UtilsActivityLifecycleImpl (package-private in the served
// library) under its R8 name: y is the instance, a the live activities (top first), x whether the
// app is in the background; c() reads the ActivityThread by reflection.
package D1;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.util.LinkedList;

public final class u_2 implements Application.ActivityLifecycleCallbacks {
    public static final u_2 y = new u_2();

    public final LinkedList<Activity> a = new LinkedList<>();
    public boolean x = true;
    private int foregroundCount;

    /**
     * Unlike the library, where init(Application) registers the callbacks, this stub registers
     * itself in its constructor, so the first touch of y needs Utils.getApp() to be ready.
     */
    private u_2() {
        Utils.getApp().registerActivityLifecycleCallbacks(this);
    }

    public static Object c() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return activityThread.getMethod("currentActivityThread").invoke(null);
        } catch (Exception e) {
            Log.e("UtilsActivityLifecycle", "getActivityThread: " + e.getMessage());
            return null;
        }
    }

    private void setTop(Activity activity) {
        a.remove(activity);
        a.addFirst(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        setTop(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        foregroundCount++;
        x = false;
        setTop(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setTop(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    /**
     * Unlike the library, which counts a stop during a configuration change apart, this stub
     * always decrements, so rotating a lone activity briefly marks the app as in the background.
     */
    @Override
    public void onActivityStopped(Activity activity) {
        foregroundCount = Math.max(0, foregroundCount - 1);
        x = foregroundCount == 0;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        a.remove(activity);
    }
}
