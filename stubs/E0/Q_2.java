// Stand-in for RxJava 2 io.reactivex.internal.util.AppendOnlyLinkedArrayList under an R8 name (R8-merged, leading
// kind int; kind 11 is the capacity-4 list used by serialized subscribers). Its fields are package-private in the
// served jar, so the list is written here: chunks of four slots, the next chunk linked in slot 4. c is the head chunk,
// a(value) appends.
package E0;

public final class Q_2 {
    private static final int CAPACITY = 4;

    public final int kind;
    public final Object c;
    private Object[] tail;
    private int offset;

    public Q_2(int kind) {
        this.kind = kind;
        Object[] head = new Object[CAPACITY + 1];
        this.c = head;
        this.tail = head;
    }

    /** Appends a value; a full chunk links a new one in its last slot. */
    public void a(Object value) {
        int o = offset;
        if (o == CAPACITY) {
            Object[] next = new Object[CAPACITY + 1];
            tail[CAPACITY] = next;
            tail = next;
            o = 0;
        }
        tail[o] = value;
        offset = o + 1;
    }
}
