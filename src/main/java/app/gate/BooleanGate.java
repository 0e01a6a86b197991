package app.gate;

/**
 * Consent gate: the consent state last reported (0 unknown, 1 not required, 2 required,
 * 3 obtained) and whether it lets ads and test devices through.
 */
public final class BooleanGate {

    public volatile int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /** Open once consent is obtained or not required. */
    public boolean isOpen() {
        int current = state;
        return current == 1 || current == 3;
    }
}
