// Stand-in for AndroidX ContextCompat's no-backup directory lookup under a cleaner name.
package storage;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;

public final class NoBackupDirs {
    private NoBackupDirs() {
    }

    public static File getNoBackupFilesDir(Context context) {
        return ContextCompat.getNoBackupFilesDir(context);
    }
}
