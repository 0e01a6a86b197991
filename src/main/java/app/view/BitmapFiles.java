package app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片文件读写：按路径读取位图，把位图以 JPEG 存到应用的图片目录。
 */
public final class BitmapFiles {

    private BitmapFiles() {
    }

    /**
     * Decodes the image at path (a file path or a content Uri), or null when it cannot be read.
     */
    public static Bitmap loadBitmap(Context context, String path) {
        if (path == null) return null;
        try (InputStream in = FileProvider2.open(context, path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /**
     * The app's own picture folder, created when missing.
     */
    public static File imageDirectory(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = new File(context.getFilesDir(), "images");
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    /**
     * Writes bitmap as fileName.jpg (quality 90) in dir; returns the file's path, or null on failure.
     */
    public static String saveBitmap(Bitmap bitmap, File dir, String fileName) {
        File file = new File(dir, fileName.endsWith(".jpg") ? fileName : fileName + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            file.delete();
            return null;
        }
    }
}
