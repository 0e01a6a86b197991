// Stand-in for Play services' Preconditions under a cleaner name.
package app.service;

public final class ServiceRegistry {
    private ServiceRegistry() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
