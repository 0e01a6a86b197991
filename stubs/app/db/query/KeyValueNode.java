// Stand-in for a value holder of Guava's MoreObjects.ToStringHelper under a cleaner name: one
// name=value entry of the list toString prints; next = the following entry.
package app.db.query;

public class KeyValueNode {
    public String name;
    public Object value;
    public KeyValueNode next;
}
