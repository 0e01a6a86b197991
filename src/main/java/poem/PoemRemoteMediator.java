package poem;

/**
 * Paging state of the poem list's remote loads (TaskDispatcher2's default branch): next is the
 * server's cursor for the following page, null after the last one, and offset counts the poems
 * loaded since the last refresh.
 */
public final class PoemRemoteMediator {
    public String next;
    public int offset;
}
