// Stand-in for Crashlytics' crash file name filters under a cleaner name; kind picks the files:
// 2 = report files (not starting with "."), 3 = event files ("event" + 10-digit counter).
package crashconfig;

import java.io.File;
import java.io.FilenameFilter;

public class SessionFilter implements FilenameFilter {
    public final int kind;

    public SessionFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        if (kind == 3) {
            return name.startsWith("event") && !name.endsWith("_");
        }
        return !name.startsWith(".");
    }
}
