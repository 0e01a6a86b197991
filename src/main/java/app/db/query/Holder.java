package app.db.query;

/**
 * A provider of one dependency of a generated factory, read with get(); the uploader factory takes
 * its work scheduler through it, and a HolderFactory makes one for the feature controller.
 */
public interface Holder extends providers.Provider {
}
