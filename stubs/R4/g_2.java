// Stand-in for Firebase's data collection setting (R8 name R4.g_2): h = automatic collection enabled.
package R4;

public final class g_2 {
    private final Boolean enabled;

    public g_2(Boolean enabled) {
        this.enabled = enabled;
    }

    public boolean h() {
        if (enabled == null) {
            throw new IllegalStateException("Data collection setting not loaded");
        }
        return enabled;
    }
}
