package app.listener;

/**
 * Kind 19 carries the ID tag screen to the pet check that runs after its pets load: when the
 * chosen pet has a profile, the check goes on with host's pet popup.
 */
public final class ActionListener {
    public final Object host;
    public final int kind;

    public ActionListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }
}
