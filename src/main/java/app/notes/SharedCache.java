package app.notes;

public class SharedCache {
}
