// Stand-in for a pooled notifier under a cleaner name: payload and owner are cleared before it goes
// back to its pool.
package pooling;

public class Reusable {
    public Object payload;
    public Object owner;
}
