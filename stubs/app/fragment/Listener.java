// Stand-in for androidx.fragment.app.FragmentLifecycleCallbacksDispatcher's holder under a cleaner
// name: one registered lifecycle callback (resource) and whether it also hears child fragments.
package app.fragment;

import app.db.query.ResourceHelper;

public class Listener {
    public final ResourceHelper resource;

    public final boolean recursive;

    public Listener(ResourceHelper resource, boolean recursive) {
        this.resource = resource;
        this.recursive = recursive;
    }
}
