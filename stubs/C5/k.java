// Stand-in for Firebase Messaging's RequestDeduplicator under its R8 name: b = the in-flight token
// requests by key (guarded by this object's lock).
package C5;

import androidx.collection.SimpleArrayMap;

public class k {
    public final SimpleArrayMap b = new SimpleArrayMap();
}
