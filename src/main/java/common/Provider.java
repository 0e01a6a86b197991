package common;

/**
 * Provides an instance on request.
 */
public interface Provider {
    Object get();
}
