package app.nav;

/**
 * A navigation target known by its route key; listeners are looked up under that key.
 */
public final class Navigator {
    private final String routeKey;

    public Navigator(String routeKey) {
        this.routeKey = routeKey;
    }

    public String routeKey() {
        return routeKey;
    }
}
