package app.sync;

public class BatchSaveTask {
}
