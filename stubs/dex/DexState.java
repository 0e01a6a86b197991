// Stand-in for androidx.multidex MultiDex's static state under a cleaner name: queue records the
// APK files whose secondary dex files are already installed, so each is installed once.
package dex;

import java.util.LinkedList;

public final class DexState {
    public static final LinkedList queue = new LinkedList();

    private DexState() {
    }
}
