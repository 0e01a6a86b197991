// Stand-in for androidx.fragment.app.FragmentManager under a cleaner name: the real manager, its
// parent fragment (fragmentRef, null at the top), its host (viewHolder) and the lifecycle-callback
// dispatcher (lifecycle, a kind-6 DatabaseHolder over this host).
package app.fragment;

import androidx.fragment.app.FragmentManager;

import app.db.query.DatabaseHolder;

public class FragmentHost {
    public final FragmentManager manager;

    public final FragmentRef fragmentRef;

    public final Host viewHolder;

    public final DatabaseHolder lifecycle;

    public FragmentHost(FragmentManager manager, FragmentRef fragmentRef, HostContent content) {
        this.manager = manager;
        this.fragmentRef = fragmentRef;
        this.viewHolder = new Host(content);
        this.lifecycle = new DatabaseHolder(this);
    }

    /** The host side of the manager; content is the host callback holding its context. */
    public static final class Host {
        public final HostContent content;

        public Host(HostContent content) {
            this.content = content;
        }
    }
}
