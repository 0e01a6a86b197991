package app.db.query;

/**
 * Makes the Holder a feature controller is built with.
 */
public interface HolderFactory {
    Holder create();
}
