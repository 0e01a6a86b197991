// Stand-in for Crashlytics' UserMetadata.SerializeableKeysMap under a cleaner name: current holds
// the key/value map (marked while it has unwritten changes), pendingTask the queued write, owner
// the metadata it belongs to. Internal maps allow longer values.
package metadata;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import keys.KeyLimitMap;

public class KeyValueMap {
    public final Object owner;
    public final AtomicMarkableReference current;
    public final AtomicReference pendingTask = new AtomicReference(null);

    public KeyValueMap(Object owner, boolean isInternal) {
        this.owner = owner;
        this.current = new AtomicMarkableReference(new KeyLimitMap(64, isInternal ? 8192 : 1024), false);
    }
}
