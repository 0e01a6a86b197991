// Stand-in for Glide's GroupedLinkedMap.LinkedEntry under a cleaner name: one key's values in a
// circular doubly linked list (a new entry links to itself).
package app.bitmap;

import java.util.ArrayList;

public class LinkedEntry {
    public final PoolableKey key;
    public ArrayList values;
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(PoolableKey key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}
