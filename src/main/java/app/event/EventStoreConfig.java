/*
 * Holds the event store's tuning values as immutable public fields and gives them value-based
 * equality, hashing and a readable text form. DEFAULT is one preset; other sets are built through
 * the constructor, whose parameter order differs from the order the fields are declared in.
 */
package app.event;

import util.ArrayIterators;

public final class EventStoreConfig {
    /**
     * Arguments follow constructor order: load batch of 200, critical-section timeout of 10,000
     * ms, 81,920 bytes (80 KiB) per row, 10,485,760 bytes (10 MiB) of storage, and 604,800,000 ms
     * (7 days) as clean-up age; that last product is computed in int, which still fits below
     * 2,147,483,647.
     */
    public static final EventStoreConfig DEFAULT =
            new EventStoreConfig(
                    200,
                    10_000,
                    80 * 1024,
                    10 * 1024 * 1024,
                    7 * 24 * 60 * 60 * 1000);

    public final long maxStorageSizeInBytes;

    public final int loadBatchSize;

    // How long, in milliseconds, to wait to enter the critical section.
    public final int criticalSectionEnterTimeoutMs;

    // How old, in milliseconds, an event may get before it is cleaned up.
    public final long eventCleanUpAge;

    // Largest blob size, in bytes, stored in a single row.
    public final int maxBlobByteSizePerRow;

    /**
     * Values are stored as given, without range checks; the three ints come first and the two
     * longs last, so swapping two int arguments still compiles and silently mixes up their
     * meanings.
     */
    public EventStoreConfig(int loadBatchSize, int criticalSectionEnterTimeoutMs, int maxBlobByteSizePerRow,
            long maxStorageSizeInBytes, long eventCleanUpAge) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // A null argument fails instanceof, so equals(null) returns false; the class is final, so
        // the check stays symmetric.
        if (o instanceof EventStoreConfig) {
            EventStoreConfig other = (EventStoreConfig) o;
            if (maxStorageSizeInBytes == other.maxStorageSizeInBytes
                    && loadBatchSize == other.loadBatchSize
                    && criticalSectionEnterTimeoutMs == other.criticalSectionEnterTimeoutMs
                    && eventCleanUpAge == other.eventCleanUpAge
                    && maxBlobByteSizePerRow == other.maxBlobByteSizePerRow) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long size = maxStorageSizeInBytes;
        // Each field is folded in, in declaration order, with multiplier 1000003; a long becomes
        // an int by XOR of its high and low halves, e.g. 10,485,760 has a zero high half and folds
        // to itself. It uses the same five fields as equals, so equal configs hash alike.
        int h = ((((int) (size ^ size >>> 32) ^ 1000003) * 1000003 ^ loadBatchSize) * 1000003
                ^ criticalSectionEnterTimeoutMs) * 1000003;
        long age = eventCleanUpAge;
        return (h ^ (int) (age >>> 32 ^ age)) * 1000003 ^ maxBlobByteSizePerRow;
    }

    @Override
    public final String toString() {
        // The last field and the closing brace are passed to ArrayIterators.appendAndBuild, which
        // finishes the string.
        return ArrayIterators.appendAndBuild(new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=")
                .append(maxStorageSizeInBytes).append(", loadBatchSize=")
                .append(loadBatchSize).append(", criticalSectionEnterTimeoutMs=").append(criticalSectionEnterTimeoutMs)
                .append(", eventCleanUpAge=").append(eventCleanUpAge)
                .append(", maxBlobByteSizePerRow="), maxBlobByteSizePerRow, "}");
    }
}
