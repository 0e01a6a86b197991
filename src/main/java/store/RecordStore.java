package store;

/**
 * Persistent store of the events waiting for upload, handed to the uploader.
 */
public interface RecordStore {
}
