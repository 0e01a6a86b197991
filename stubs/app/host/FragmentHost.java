// Stand-in for androidx.fragment.app.FragmentManager's logging switch under a cleaner name:
// isLoggable = isLoggingEnabled, handed on to the real FragmentManager.
package app.host;

import androidx.fragment.app.FragmentManager;

public final class FragmentHost {

    private FragmentHost() {
    }

    public static boolean isLoggable(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
