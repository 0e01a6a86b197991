// Stand-in for R8-merged Firebase internals under one cleaner name (Crashlytics is not served; crash
// files stay on the device). Its roles:
// - Crashlytics FileStore: the crash file directories under the app's files dir (markerDir = root,
//   sessionsDir, reportsDir, priorityReportsDir, nativeReportsDir); toFiles/deleteFile/getEventFile.
// - firebase-components ComponentContainer: getComponents/getSet hand on to the wrapped real container.
// - datatransport EventInternal.Builder (kind 1): transportName, code, payload, eventMillis,
//   uptimeMillis, metadata; build.
// - RxJava's Exceptions.throwIfFatal.
package crashlytics.session;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.transport.EventPayload;
import app.transport.TransportEvent;

public class CrashReporter {
    public final int kind;

    // Crashlytics FileStore
    public Object rootDir;
    public Object markerDir;
    public Object sessionsDir;
    public Object reportsDir;
    public Object priorityReportsDir;
    public Object nativeReportsDir;

    // components
    public ComponentContainer container;

    // EventInternal.Builder
    public String transportName;
    public Integer code;
    public EventPayload payload;
    public long eventMillis;
    public long uptimeMillis;
    public Map<String, String> metadata;

    public CrashReporter(int kind, boolean unused) {
        this.kind = kind;
    }

    public CrashReporter(Context context) {
        this.kind = 0;
        File root = new File(context.getFilesDir(), ".com.google.firebase.crashlytics.files.v2");
        this.rootDir = root;
        this.markerDir = root;
        this.sessionsDir = new File(root, "open-sessions");
        this.reportsDir = new File(root, "reports");
        this.priorityReportsDir = new File(root, "priority-reports");
        this.nativeReportsDir = new File(root, "native-reports");
        for (Object dir : new Object[]{root, sessionsDir, reportsDir, priorityReportsDir, nativeReportsDir}) {
            ((File) dir).mkdirs();
        }
    }

    public CrashReporter(ComponentContainer container) {
        this.kind = 2;
        this.container = container;
    }

    /** A missing listing (null) gives an empty list. */
    public static List toFiles(Object[] items) {
        return items == null ? Collections.emptyList() : Arrays.asList(items);
    }

    public static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /** The file eventFileName in the session's directory, which is created when missing. */
    public File getEventFile(String sessionId, String eventFileName) {
        File dir = new File((File) sessionsDir, sessionId);
        dir.mkdirs();
        return new File(dir, eventFileName);
    }

    public Set getComponents(Qualified key) {
        return container.setOf(key);
    }

    public Set getSet(Qualified key) {
        return container.setOf(key);
    }

    public TransportEvent build() {
        String missing = "";
        if (transportName == null) {
            missing = " transportName";
        }
        if (payload == null) {
            missing += " encodedPayload";
        }
        if (metadata == null) {
            missing += " autoMetadata";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new TransportEvent(transportName, code, payload, eventMillis, uptimeMillis, metadata);
    }

    public static void throwIfFatal(Throwable error) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(error);
    }
}
