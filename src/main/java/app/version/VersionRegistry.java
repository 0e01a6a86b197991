package app.version;

import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Publishes the user agent built from the library versions: those registered as components when
 * this was made, then those added to the shared holder (a DelegateHolder whose target is the
 * version set) since, each as "name/version", separated by spaces.
 */
public final class VersionRegistry implements UserAgentPublisher {
    private final String componentVersions;
    private final DelegateHolder holder;

    public VersionRegistry(Set versions, DelegateHolder holder) {
        this.componentVersions = toUserAgent(versions);
        this.holder = holder;
    }

    @Override
    public String getUserAgent() {
        Set registered;
        Set source = (Set) holder.target;
        synchronized (source) {
            registered = new HashSet(source);
        }
        if (registered.isEmpty()) {
            return componentVersions;
        }
        return componentVersions + ' ' + toUserAgent(registered);
    }

    private static String toUserAgent(Set versions) {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = versions.iterator();
        while (iterator.hasNext()) {
            LibraryVersion version = (LibraryVersion) iterator.next();
            sb.append(version.libraryName).append('/').append(version.version);
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
