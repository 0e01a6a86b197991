package store;

/**
 * Persistent store of the events waiting for upload, handed to the uploader.
 */
public interface RecordStore extends com.google.android.datatransport.runtime.scheduling.persistence.EventStore {
}
