/*
 * Copies a file byte for byte, creating the target's folder first.
 */
package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File copies.
 */
public final class FileUtil {
    private FileUtil() {
    }

    /** Copies source to target, replacing target; creates target's folder when needed. */
    public static void copy(File source, File target) throws IOException {
        File parent = target.getParentFile();
        // A folder that already exists is skipped; if mkdirs fails, nothing is copied.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        // FileOutputStream truncates an existing target. Both streams close even on failure, but a
        // failure midway leaves a partial target.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
