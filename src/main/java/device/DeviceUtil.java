package device;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import app.util3.AndroidUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Device identity, system bar sizes and view capture. The uuid is made once per install and kept
 * in the "device" preferences, so it stays the same until the app data is cleared.
 */
public final class DeviceUtil {
    private static String uuid;

    private DeviceUtil() {
    }

    /**
     * The application context. It is looked up from the running process, so it works before
     * BasicApp has set any static field.
     */
    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    public static Context getContext() {
        Application app = AndroidUtils.app;
        if (app == null) {
            try {
                Object current = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                app = (Application) current;
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("no application context", e);
            }
        }
        return app.getApplicationContext() != null ? app.getApplicationContext() : app;
    }

    /** The name of the current process, read from /proc when the platform does not report it. */
    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int length = in.read(buffer);
            int end = 0;
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return new String(buffer, 0, end, "UTF-8").trim();
        } catch (IOException e) {
            return getContext().getPackageName();
        }
    }

    public static synchronized String getUuid() {
        if (uuid == null) {
            SharedPreferences prefs = getContext().getSharedPreferences("device", Context.MODE_PRIVATE);
            String saved = prefs.getString("uuid", null);
            if (saved == null) {
                saved = UUID.randomUUID().toString();
                prefs.edit().putString("uuid", saved).apply();
            }
            uuid = saved;
        }
        return uuid;
    }

    public static String getDeviceId() {
        return getUuid();
    }

    public static String getDeviceUuid() {
        return getUuid();
    }

    public static String getUniqueId() {
        return getUuid();
    }

    public static String uuid() {
        return getUuid();
    }

    /** A new random id for one request. */
    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }

    /** Brand, model and Android version, separated by ";". */
    public static String getDeviceDetail() {
        return Build.BRAND + ";" + Build.MODEL + ";" + Build.VERSION.RELEASE + ";" + Build.VERSION.SDK_INT;
    }

    private static int systemDimen(String name) {
        Resources res = Resources.getSystem();
        @SuppressLint("DiscouragedApi") int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight() {
        return systemDimen("status_bar_height");
    }

    public static int statusBarHeight() {
        return getStatusBarHeight();
    }

    public static int getNavigationBarHeight() {
        return systemDimen("navigation_bar_height");
    }

    public static int navigationBarHeight() {
        return getNavigationBarHeight();
    }

    public static int getBottomInset() {
        return getNavigationBarHeight();
    }

    /** The height of an action bar or toolbar: 56dp, the platform default. */
    public static int getActionBarHeight() {
        return Math.round(56f * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getToolbarHeight() {
        return getActionBarHeight();
    }

    public static int toolbarHeight() {
        return getActionBarHeight();
    }

    public static int getScreenHeight() {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * The height below which a change of the visible window area is not taken as the soft
     * keyboard: a quarter of the screen height.
     */
    public static int getKeyboardThreshold() {
        return getScreenHeight() / 4;
    }

    /** Draws the view, as laid out now, into a new bitmap. */
    public static Bitmap captureView(View view) {
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap captureBitmap(View view) {
        return captureView(view);
    }

    /** Writes the bitmap to file in the given format and quality. */
    public static void saveToFile(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, quality, out)) {
                throw new IOException("cannot encode " + file);
            }
        }
    }

    public static void saveBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) throws IOException {
        saveToFile(bitmap, file, format, quality);
    }

    /**
     * Writes the bitmap to a new file in the cache folder, which the file provider shares, and
     * returns it, or null when it cannot be written.
     */
    public static File saveToTempFile(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        String extension = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File file = new File(getContext().getCacheDir(), "share/" + System.currentTimeMillis() + extension);
        try {
            saveToFile(bitmap, file, format, quality);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    public static File saveBitmap(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        return saveToTempFile(bitmap, format, quality);
    }

    /** Like saveToTempFile, and recycles the bitmap afterwards. */
    public static File saveBitmapToFile(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        File file = saveToTempFile(bitmap, format, quality);
        bitmap.recycle();
        return file;
    }
}
