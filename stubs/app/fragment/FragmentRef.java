// Stand-in for androidx.fragment.app.Fragment under a cleaner name: the real fragment and the
// FragmentHost (its parent fragment manager) it is attached to.
package app.fragment;

import androidx.fragment.app.Fragment;

public class FragmentRef {
    public final Fragment fragment;

    private final FragmentHost host;

    public FragmentRef(Fragment fragment, FragmentHost host) {
        this.fragment = fragment;
        this.host = host;
    }

    public FragmentHost getHost() {
        return host;
    }
}
