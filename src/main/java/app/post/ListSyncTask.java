package app.post;

public class ListSyncTask {
}
