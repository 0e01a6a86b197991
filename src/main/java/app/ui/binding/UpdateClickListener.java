/*
 * On click, deletes any cached APK file named after the version in the JSON args and opens the
 * args' url with a VIEW intent. Most of the work is choosing a Context to start it from: the first
 * activity that is neither finishing nor destroyed. It comes from a kept list or, when that list
 * is empty, from a list rebuilt by reflection, with D1.c_2.c() as the fallback.
 */
package app.ui.binding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.dialog2.JsonDetailArgs;

public final class UpdateClickListener implements View.OnClickListener {
    public JsonDetailArgs model;

    @Override
    public void onClick(View view) {
        JsonDetailArgs args = this.model;
        // Only an existing file at this path is deleted; nothing in this method writes it.
        String apkPath = view.getContext().getCacheDir() + "/clientapp_V" + args.detailJson.get("appVersion") + ".apk";
        File file = new File(apkPath);
        if (file.exists()) {
            file.delete();
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(args.detailJson.get("url").getAsString()));
        D1.u_2 lifecycle = D1.u_2.y;
        Context context;
        // When lifecycle.x is true, the list is skipped and D1.c_2.c() is used directly.
        if (!lifecycle.x) {
            LinkedList activities = lifecycle.a;
            boolean empty = activities.isEmpty();
            context = null;
            List list;
            if (!empty) {
                // The loop below works on this copy, so later changes to lifecycle.a do not reach
                // it.
                list = new LinkedList<>(activities);
            } else {
                // Falls back to reading the running activities from the activity thread
                LinkedList found = new LinkedList<>();
                Activity activity = null;
                lookup: {
                    try {
                        Object activityThread = D1.u_2.c();
                        if (activityThread == null) {
                            break lookup;
                        }
                        Field activitiesField = activityThread.getClass().getDeclaredField("mActivities");
                        activitiesField.setAccessible(true);
                        Object records = activitiesField.get(activityThread);
                        if (!(records instanceof Map)) {
                            break lookup;
                        }
                        Iterator iterator = ((Map) records).values().iterator();
                        activity = null;
                        // Example: records A paused, B running and C paused give found [A], then
                        // activity B, then [C, A], and finally [B, C, A]; only the first unpaused
                        // record goes in front, and any later one is treated like a paused one.
                        while (iterator.hasNext()) {
                            Object record = iterator.next();
                            Class recordClass = record.getClass();
                            Field activityField = recordClass.getDeclaredField("activity");
                            activityField.setAccessible(true);
                            Activity recordActivity = (Activity) activityField.get(record);
                            if (activity == null) {
                                Field pausedField = recordClass.getDeclaredField("paused");
                                pausedField.setAccessible(true);
                                if (!pausedField.getBoolean(record)) {
                                    activity = recordActivity;
                                    continue;
                                }
                                found.addFirst(recordActivity);
                                continue;
                            }
                            found.addFirst(recordActivity);
                        }
                    } catch (Exception e) {
                        // A reflection failure is logged and ends the scan, but activities found
                        // before it are kept and still used.
                        Log.e("UtilsActivityLifecycle", "getActivitiesByReflect: " + e.getMessage());
                    }
                    if (activity != null) {
                        found.addFirst(activity);
                    }
                }
                // The rebuilt activities are also added to lifecycle.a, so a later click skips the
                // reflection while that list is non-empty.
                activities.addAll(found);
                list = new LinkedList<>(activities);
            }
            for (Activity activity : (List<Activity>) list) {
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    context = activity;
                    break;
                }
            }
            if (context == null) {
                context = D1.c_2.c();
            }
        } else {
            context = D1.c_2.c();
        }
        // Flag 268435456 is added only when the chosen context is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        context.startActivity(intent);
    }
}
