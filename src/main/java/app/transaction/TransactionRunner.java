package app.transaction;

/**
 * Runs a block of writes as one transaction: all of them are kept, or none when the block throws.
 */
public interface TransactionRunner {

    void runInTransaction(Runnable body);
}
