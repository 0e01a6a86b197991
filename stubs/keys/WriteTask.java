// Stand-in for Crashlytics' user-data write job under a cleaner name (kind 0 = the user id): takes
// the map's pending change (if still marked) and writes it for the owner's session.
package keys;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.db.query.WalkComponents;
import metadata.KeyValueMap;

public class WriteTask implements Callable {
    public final KeyValueMap map;
    public final int kind;

    public WriteTask(KeyValueMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        ((AtomicReference) map.pendingTask).set(null);
        KeyLimitMap keys;
        synchronized (map) {
            AtomicMarkableReference current = map.current;
            if (!current.isMarked()) {
                return null;
            }
            keys = (KeyLimitMap) current.getReference();
            current.set(keys, false);
        }
        WalkComponents owner = (WalkComponents) map.owner;
        ((MetadataFile) owner.firstMatrix).writeUserData((String) owner.viewport, keys.value);
        return null;
    }
}
