/*
 * Stores and reads back an installation record as a JSON file, and also serves as a general
 * callback whose behaviour depends on which interface method is called. It holds two untyped
 * fields, value and context, and each method casts them to the types it needs. For installation
 * records, getInstallationFile works out the file path once and caches it in value.
 * writeInstallation and readInstallation both use that path. The other methods display a bitmap,
 * pass results on to context, send cached crash reports, replace a subscription, or create a cache
 * image file for an emitter.
 */
package app.db.query;

import app.callbacks.CallbackWrapper;

import crashreport.CrashController;

import app.dispatch.MapRouteFragment;
import app.dispatch.TaskRunnable;

import app.image.BitmapCallback;

import app.installations.InstallationContext;
import app.installations.store.InstallationEntry;

import app.paging.ui.BasePopup;

import app.rx.ActionModeCallbacks;
import app.rx.ResultCallback;
import app.rx.disposables.Subscription;
import app.rx.emitters.DocumentSink;
import app.rx.helpers.SubscriptionHelper;
import app.rx.observers.ResultObserver;

import app.settings.AppSettings;

import app.tasks.AppSetIdTask;
import app.tasks.TaskContinuation;

import app.ui.binding.GuideBinding;

import strings.StringBuilderUtil;

import app.util3.AndroidUtils;
import com.google.android.gms.tasks.Tasks;

import app.view.FileProvider2;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Random;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public class PersistenceAdapter implements BitmapCallback, ActionModeCallbacks, ResultCallback, TaskContinuation {
    /**
     * Holds a different object per use: the cached installation File, the ExecutorService for
     * report sending, the ResultObserver for handleResult, or the View for saveImageToCache.
     */
    public Object value;
    /**
     * Each method casts this to its own type (MapRouteFragment, InstallationContext,
     * ResultCallback, CallbackWrapper or String), so calling a method on an adapter built for
     * another use fails with ClassCastException.
     */
    public Object context;

    public PersistenceAdapter() {}

    public PersistenceAdapter(Object context, Object value) {
        this.context = context;
        this.value = value;
    }

    /**
     * Sets the same two fields as the two-argument constructor, but takes value as the first
     * argument.
     */
    public PersistenceAdapter(Object value, Object context, boolean isStruct) {
        this.value = value;
        this.context = context;
    }

    /**
     * After the bitmap is set, a TaskRunnable built from this adapter with code 0 is posted to the
     * avatar view, so it runs later on the UI thread rather than inside this call.
     */
    @Override
    public void showBitmap(Bitmap bitmap){
        // context must be a MapRouteFragment whose binding is a GuideBinding.
        BasePopup popup = (MapRouteFragment) context;
        ((GuideBinding) popup.binding).avatarView.setImageBitmap(bitmap);
        ((GuideBinding) popup.binding).avatarView.post(new TaskRunnable(this,0));
    }

    /**
     * Value must start null or hold a File, and context must be an InstallationContext. The result
     * is cached in value, so every later call returns the same File without touching the context.
     */
    public File getInstallationFile() {
        if (value == null) {
            synchronized (this) {
                // The second null check runs under the lock, so two threads that both saw null do
                // not both build and assign the path.
                if (value == null) {
                    InstallationContext persistedInstallationContext =
                            (InstallationContext) context;
                    persistedInstallationContext.ensureActive();
                    // For a persistence key "abc", the file is "PersistedInstallation.abc.json" in
                    // the app's files directory.
                    File installationFile =
                            new File(
                                    persistedInstallationContext.applicationContext.getFilesDir(),
                                    "PersistedInstallation."
                                            + ((InstallationContext) context).getPersistenceKey()
                                            + ".json");
                    value = installationFile;
                }
            }
        }
        return (File) value;
    }

    /**
     * Passes the result unchanged to context, which must be a ResultCallback.
     */
    @Override
    public void onSuccess(Object result) {
        ((ResultCallback) context).onSuccess(result);
    }

    /**
     * The JSON is written to a temp file in the same directory first and then renamed onto the
     * installation file. The real file therefore changes only after the whole JSON is written.
     * JSONException and IOException are caught here and not rethrown.
     */
    public void writeInstallation(InstallationEntry registration) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", registration.fid);
            json.put("Status", StringBuilderUtil.ordinal(registration.registrationStatus));
            json.put("AuthToken", registration.authToken);
            json.put("RefreshToken", registration.refreshToken);
            json.put("TokenCreationEpochInSecs", registration.tokenCreationEpochInSecs);
            json.put("ExpiresInSecs", registration.expiresInSecs);
            json.put("FisError", registration.fisError);

            InstallationContext persistedInstallationContext =
                    (InstallationContext) context;
            persistedInstallationContext.ensureActive();
            File schemeFile =
                    File.createTempFile(
                            "PersistedInstallation", "tmp",
                            (persistedInstallationContext.applicationContext.getFilesDir()));
            FileOutputStream outputStream = new FileOutputStream(schemeFile);
            outputStream.write(json.toString().getBytes("UTF-8"));
            outputStream.close();
            // If the rename fails, the thrown IOException is caught by this method's own catch.
            if (!schemeFile.renameTo(getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException ex) {
        }
    }

    /**
     * Reads the whole file and parses it with the same keys that writeInstallation writes.
     */
    public InstallationEntry readInstallation() {
        JSONObject json;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        int read;

        try (FileInputStream fis = new FileInputStream(getInstallationFile())) {
            // Copies in 16 KiB chunks until read returns -1, so files of any size are read in
            // full.
            while ((read = fis.read(buffer, 0, buffer.length)) >= 0) {
                outputStream.write(buffer, 0, read);
            }
            json = new JSONObject(outputStream.toString());
        } catch (IOException | JSONException exception) {
            // A missing file or unparsable text gives an empty object, so every field below falls
            // back to its default.
            json = new JSONObject();
        }
        // Absent keys give null for the strings and 0 for Status and both times.
        String fid = json.optString("Fid", null);
        int registrationStatus = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long creationTime = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);
        // The stored ordinal is mapped back to its status value
        int status = StringBuilderUtil.values(5)[registrationStatus];
        if (status == 0) {
            throw new NullPointerException("Null registrationStatus");
        }
        String missing;
        if (status == 0) {
            missing = " registrationStatus";
        } else {
            missing = "";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new InstallationEntry(
                fid, status, authToken, refreshToken, expiresInSecs, creationTime, fisError);
    }

    /**
     * Passes the error unchanged to context, which must be a ResultCallback.
     */
    @Override
    public void onError(Throwable e) {
        ((ResultCallback) context).onError(e);
    }

    /**
     * Result must be AppSettings or null, context a CallbackWrapper whose target is a
     * CrashReportTask, and value the ExecutorService used for sending.
     */
    @Override
    public com.google.android.gms.tasks.Task sendCachedReports(Object result) {
        AppSettings settingsData = (AppSettings) result;
        // With no settings, nothing is sent and an already-completed task with a null result is
        // returned.
        if (settingsData == null) {
            Log.w(
                    "FirebaseCrashlytics",
                    "Received null app settings at app startup. Cannot send cached reports",
                    null);
            return Tasks.forResult(null);
        }
        CrashController controller =
                (CrashController) ((CrashReportTask) ((CallbackWrapper) context).target).controller;
        // Reports are prepared before sending. reportsHandled is completed only after sendReports
        // returns.
        CrashController.prepareReports(controller);
        controller.reportSender.sendReports(null, (ExecutorService) value);
        controller.reportsHandled.trySetResult(null);
        return Tasks.forResult(null);
    }

    /**
     * Value must be a ResultObserver. The incoming subscription goes through
     * SubscriptionHelper.replace for that observer.
     */
    @Override
    public void handleResult(Subscription result) {
        SubscriptionHelper.replace((ResultObserver) value, result);
    }

    @Override
    public void saveImageToCache(DocumentSink emitter) {
        View view = ((View) value);
        Context viewContext = view.getContext();
        // For a random 7 the name starts "7_", followed by the time with a 12-hour hh field. The
        // random prefix in 0..999 separates names made within the same second.
        String imPath = viewContext.getCacheDir().toString()
                + "/"
                + new Random().nextInt(1000)
                + "_"
                + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(AndroidUtils.getLocale()))
                + ".jpg";
        // Context must be a String here. It is passed as the second argument to
        // FileProvider2.createFile.
        String path =
                FileProvider2.createFile(view.getContext(),(String) context,imPath);
        // A null or empty path ends the emitter with an error. Otherwise the path is emitted as
        // the success value.
        if (path == null || path.isEmpty()) {
            emitter.onError(new Throwable("create file fail!"));
            return;
        }
        emitter.onSuccess(path);
    }
}
