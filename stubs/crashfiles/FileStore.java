// Stand-in for Crashlytics' FileStore under a cleaner name (Crashlytics is not served): rootDir is the
// crash files directory under the app's files dir.
package crashfiles;

import android.content.Context;

import java.io.File;

public class FileStore {
    public final Object rootDir;

    public FileStore(Context context) {
        File root = new File(context.getFilesDir(), ".com.google.firebase.crashlytics.files.v2");
        root.mkdirs();
        this.rootDir = root;
    }
}
