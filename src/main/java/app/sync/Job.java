package app.sync;

public interface Job {
}
