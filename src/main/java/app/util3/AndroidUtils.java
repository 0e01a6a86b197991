/*
 * Static helpers that start platform activities (sharing, dialing, maps, store pages, links), read
 * resources, clipboard and version data, ask for an in-app review and write calendar events. Most
 * methods read the static fields below, so those fields must be set before the helpers that use
 * them run. Locale-dependent helpers all go through getLocale, so a cached language override
 * reaches each of them. Calendar writes check permissions first; when they are missing, the
 * prepared values are handed to a permission request callback instead of being written.
 */
package app.util3;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.common.api.Status;
import com.garlador.client.core.BasicApp;
import com.garlador.client.data.AppCache;

import calendar.CalendarInsertCallback;
import app.binder.connection.ServiceConnectTask;
import connection.ServiceConnector;
import dialogs.ErrorDialogs;
import app.dispatch.TaskDispatcher2;
import permission.PermissionRequest;
import rating.ReviewPrompt;
import review.ReviewFailure;
import review.ReviewRequestCallback;
import review.ReviewService;
import reviewcodes.ReviewErrorCodes;
import strings.StringBuilderUtil;
import support.MultiCallback;
import com.google.android.gms.tasks.Task;
import tasks.TaskSource;
import app.paging.ui.BaseActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public abstract class AndroidUtils {
    /**
     * Application used for system services, the content resolver, the package name and
     * configuration; clipboard, calendar, store and locale helpers read it.
     */
    public static BasicApp app;
    /**
     * Read by getVersionCode.
     */
    public static PackageInfo packageInfo;
    /**
     * Read by getDrawable, getColor and getString.
     */
    public static Resources resources;
    public static String text;
    public static String filesDir;

    /**
     * The content Uri comes from a FileProvider whose authority is the package name plus
     * ".fileprovider", so the manifest must declare that authority. getUriForFile throws if the
     * file is outside the provider's configured paths.
     */
    public static final void shareImage(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType("image/*");
        try {
            context.startActivity(Intent.createChooser(intent, "Share to"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, e.toString(), 0).show();
        }
    }

    public static final void shareText(Context context, String message) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", message);
        intent.setType("text/plain");
        try {
            context.startActivity(Intent.createChooser(intent, "Share to"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, e.toString(), 0).show();
        }
    }

    /**
     * setPackage sends the intent to one app without a chooser. If that app is absent,
     * startActivity throws and a string resource is shown instead.
     */
    public static final void shareImageToPinterest(BaseActivity baseActivity, String path) {
        File file = new File(path);
        Uri uri = FileProvider.getUriForFile(baseActivity.getApplicationContext(), baseActivity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setPackage("com.pinterest");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.addFlags(1);
        intent.setType("image/*");
        try {
            baseActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(baseActivity, 2132018279, 0).show();
        }
    }

    /**
     * The application context is used when available, with the activity as fallback. Either path
     * ends in a Task, and the same completion listener gets it. On success that listener is given
     * the prompt and activity.
     */
    public static final void requestReview(Activity activity) {
        Context context = activity.getApplicationContext();
        if (context == null) {
            context = activity;
        }
        Object[] objArr = new Object[1];
        ReviewService playCore = new ReviewService(context);
        ReviewPrompt reviewPrompt = new ReviewPrompt(playCore);
        ReviewService service = (ReviewService) reviewPrompt.service;
        objArr[0] = service.packageName;
        MultiCallback multiCallback = ReviewService.logger;
        multiCallback.logInfo("requestInAppReview (%s)", objArr);
        ServiceConnector connector = service.connector;
        Task task;
        // With no connector the request fails at once. The status code is -1, and its message is
        // "Review Error(-1): " followed by the code's name and a reference link, or by nothing
        // when ReviewErrorCodes has no entry for -1.
        if (connector == null) {
            Object[] objArr2 = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", MultiCallback.formatMessage((String) multiCallback.target, "Play Store app is either not installed or not the official version", objArr2));
            }
            HashMap names = ReviewErrorCodes.names;
            String message = String.format(Locale.getDefault(), "Review Error(%d): %s", -1,
                    !names.containsKey(-1) ? ""
                    : ErrorDialogs.concat((String) names.get(-1), " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#", (String) ReviewErrorCodes.anchors.get(-1), ")"));
            Status status = new Status(-1, message, null);
            task = TaskFactory.failedTask(new ReviewFailure(status));
        } else {
            // Otherwise the connect-and-request work is posted to the connector's handler thread,
            // and the returned task completes through taskSource.
            TaskSource taskSource = new TaskSource();
            connector.getHandler().post(new ServiceConnectTask(connector, taskSource, taskSource, new ReviewRequestCallback(service, taskSource, taskSource)));
            task = taskSource.task;
        }
        task.addOnCompleteListener(new TaskDispatcher2(10, reviewPrompt, activity));
    }

    /**
     * Id 0 never names a resource, so it short-circuits to null instead of throwing from the
     * lookup.
     */
    public static final Drawable getDrawable(int resId) {
        if (resId == 0) {
            return null;
        }
        return resources.getDrawable(resId);
    }

    /**
     * Id 0 returns 0, the int for fully transparent black, rather than failing.
     */
    public static final int getColor(int resId) {
        if (resId == 0) {
            return 0;
        }
        return resources.getColor(resId);
    }

    /**
     * The number is appended to "tel:" unencoded, so "555 0100" gives "tel:555 0100". When no app
     * can handle the intent, nothing happens.
     */
    public static final void dialPhone(Context context, String number) {
        Uri uri = Uri.parse("tel:" + number);
        Intent intent = new Intent("android.intent.action.DIAL", uri);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * The clip is plain text with a null label.
     */
    public static final void copyToClipboard(String value) {
        Object systemService = app.getSystemService("clipboard");
        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(null, value));
    }

    /**
     * On API 28 and later the long code is used, which also holds the major version in its upper
     * 32 bits. Older versions only have the int field.
     */
    public static final long getVersionCode() {
        if (Build.VERSION.SDK_INT >= 28) {
            return packageInfo.getLongVersionCode();
        }
        return packageInfo.versionCode;
    }

    /**
     * The tag reflects getLocale, so on older APIs a cached language such as "fr" with country
     * "US" yields "fr-US".
     */
    public static final String getLanguageTag() {
        return getLocale().toLanguageTag();
    }

    public static final String getString(int resId) {
        if (resId == 0) {
            return "";
        }
        return resources.getString(resId);
    }

    /**
     * Only the first clip item is read. The result is null when there is no clipboard service, no
     * clip, no items, or an item without text.
     */
    public static final String getClipboardText() {
        Object systemService = app.getSystemService("clipboard");
        ClipboardManager clipboardManager = (ClipboardManager) systemService;
        if (clipboardManager != null) {
            ClipData primaryClip = clipboardManager.getPrimaryClip();
            if (primaryClip != null && primaryClip.getItemCount() > 0) {
                ClipData.Item itemAt = primaryClip.getItemAt(0);
                if (itemAt != null) {
                    if (itemAt.getText() == null) {
                        return null;
                    }
                    return itemAt.getText().toString();
                }
            }
            return null;
        }
        return null;
    }

    // Inserts the event; if it already exists, clears its deleted flag instead, then adds a reminder.
    public static final void addCalendarEvent(long eventId, String title, String description, long startMillis, long endMillis, String recurrenceRule, String appUri) {
        // The event row carries a fixed _id of eventId, so a later lookup or update can find the
        // same event by that id.
        ContentResolver contentResolver = app.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put("dtstart", Long.valueOf(startMillis));
        contentValues.put("dtend", Long.valueOf(endMillis));
        if (recurrenceRule != null) {
            contentValues.put("rrule", recurrenceRule);
        }
        contentValues.put("title", title);
        contentValues.put("description", description + (appUri == null ? "" : "\n".concat(appUri)));
        contentValues.put("eventTimezone", TimeZone.getDefault().getID());
        contentValues.put("calendar_id", (Integer) 1);
        contentValues.put("_id", Long.valueOf(eventId));
        contentValues.put("hasAlarm", Boolean.TRUE);
        contentValues.put("customAppPackage", app.getPackageName());
        if (appUri != null) {
            contentValues.put("customAppUri", appUri);
        }
        // A reminder with 0 minutes fires at the event's start. Its event_id is filled in only
        // after the event row exists.
        ContentValues reminderValues = new ContentValues();
        reminderValues.put("minutes", (Integer) 0);
        reminderValues.put("method", (Integer) 1);
        // The write happens here only when both calendar permissions are granted. Otherwise the
        // same values go to CalendarInsertCallback through a permission request.
        if (PermissionRequest.isGranted("android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR")) {
            Uri uri = CalendarContract.Events.CONTENT_URI;
            // A null insert result means the row was not created, so the row with this id is
            // checked instead. If it is missing or owned by another package (-1), the method
            // returns without adding a reminder.
            if (contentResolver.insert(uri, contentValues) == null) {
                if (-1 == getEventDeletedFlag(eventId)) {
                    return;
                }
                // An existing own row is restored by clearing deleted and rewriting all values.
                // Without WRITE_CALENDAR the update count is 0, and no reminder is added.
                contentValues.put("deleted", (Integer) 0);
                int updated = PermissionRequest.isGranted("android.permission.WRITE_CALENDAR")
                        ? app.getContentResolver().update(ContentUris.withAppendedId(uri, eventId), contentValues, null, null) : 0;
                if (updated == 0) {
                    return;
                }
            }
            // The reminder is added only after a successful insert or update.
            reminderValues.put("event_id", Long.valueOf(eventId));
            contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);
            return;
        }
        PermissionRequest request = PermissionRequest.of("android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR");
        request.callback = new CalendarInsertCallback(contentResolver, contentValues, eventId, reminderValues);
        request.request();
    }

    // Returns the event's "deleted" value, or -1 when it is missing or not owned by this app.
    public static final int getEventDeletedFlag(long eventId) {
        // Without READ_CALENDAR no query runs and the result is -1.
        if (PermissionRequest.isGranted("android.permission.READ_CALENDAR")) {
            Cursor query = app.getContentResolver().query(CalendarContract.Events.CONTENT_URI, null, "_id=?", new String[]{String.valueOf(eventId)}, null, null);
            if (query.moveToFirst()) {
                int columnIndex = query.getColumnIndex("customAppPackage");
                if (columnIndex >= 0) {
                    String string = query.getString(columnIndex);
                    // Only rows whose customAppPackage matches this app count, so an event written
                    // by another package with the same id gives -1.
                    if (app.getPackageName().equals(string)) {
                        int deleted = query.getInt(query.getColumnIndex("deleted"));
                        // The cursor is closed before the early return; other paths close it
                        // below.
                        query.close();
                        return deleted;
                    }
                }
            }
            query.close();
        }
        return -1;
    }

    /**
     * When no app resolves the intent, the user gets a toast instead of an exception.
     */
    public static final void openUri(Context context, String link) {
        Uri uri = Uri.parse(link);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "There is no app that support this action", 0).show();
        }
    }

    public static final void openAppStore(String packageName) {
        try {
            // The store-app intent comes first. Any exception, such as no store app installed,
            // falls through to the same listing as a web URL.
            if (app.getPackageName() != null) {
                Uri uri = Uri.parse("market://details?id=" + packageName);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.setPackage("com.android.vending");
                intent.addFlags(268435456);
                app.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Uri webUri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
            Intent webIntent = new Intent("android.intent.action.VIEW", webUri);
            webIntent.addFlags(268435456);
            app.startActivity(webIntent);
        }
    }

    /**
     * Coordinates are appended unencoded, so "37.4,-122.1" becomes "geo:37.4,-122.1".
     */
    public static final void openMap(Context context, String coordinates) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("geo:".concat(coordinates)));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * The query is percent-encoded, and 0,0 is a placeholder position for a search. For example,
     * "Main St" becomes "geo:0,0?q=Main%20St".
     */
    public static final void openMapQuery(Context context, String query) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=" + Uri.encode(query)));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Below API 33, a non-empty cached "language" replaces the language but keeps the
     * configuration's country. A cached "de" with country "AT" gives de-AT. From API 33 on, the
     * configuration locale is returned unchanged.
     */
    public static final Locale getLocale() {
        Locale locale = app.getResources().getConfiguration().locale;
        if (Build.VERSION.SDK_INT < 33) {
            String nullableString = AppCache.getInstance().getNullableString("language");
            if (nullableString != null && !nullableString.isEmpty()) {
                return Locale.forLanguageTag(StringBuilderUtil.concat(nullableString, "-").append(locale.getCountry()).toString());
            }
        }
        return locale;
    }

    /** The country of the app's locale, e.g. "US"; empty when the locale has none. */
    public static final String getCountryCode() {
        return getLocale().getCountry();
    }

    public static final void shareFile(Activity activity, File file) {
        Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".fileprovider", file);
        String name = file.getName();
        String extension = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        String type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.addFlags(1);
        intent.setType(type != null ? type : "*/*");
        try {
            activity.startActivity(Intent.createChooser(intent, "Share to"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, e.toString(), 0).show();
        }
    }
}
