package app.db.query;

/**
 * A provider of one dependency of a generated factory, read with get(): the share service set takes
 * its synchronisation guard through it.
 */
public interface Factory extends providers.Provider {
}
