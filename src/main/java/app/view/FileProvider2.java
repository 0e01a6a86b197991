package app.view;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件复制工具：把文件路径或 content/file Uri 指向的内容写到目标路径。
 */
public final class FileProvider2 {

    private FileProvider2() {
    }

    /**
     * Copies source (a path or a content/file Uri string) to the file at target, creating its
     * folders. Returns the target's absolute path, or null when the copy failed.
     */
    public static String copyFile(Context context, String source, String target) {
        if (source == null || target == null) return null;
        File out = new File(target);
        File parent = out.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (InputStream in = open(context, source); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            os.flush();
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            // A half-written target is removed so no caller reads it as a complete file.
            out.delete();
            return null;
        }
    }

    public static String copyToFile(Context context, String source, String target) {
        return copyFile(context, source, target);
    }

    public static String copyTo(Context context, String source, String target) {
        return copyFile(context, source, target);
    }

    public static String createFile(Context context, String source, String target) {
        return copyFile(context, source, target);
    }

    public static InputStream open(Context context, String source) throws IOException {
        if (source.startsWith("content:") || source.startsWith("file:") || source.startsWith("android.resource:")) {
            InputStream in = context.getContentResolver().openInputStream(Uri.parse(source));
            if (in == null) throw new IOException("Cannot open " + source);
            return in;
        }
        return new FileInputStream(source);
    }
}
