package app.sync;

public class PageSyncTask {
}
