package app.sync;

public class ListSaveTask {
}
