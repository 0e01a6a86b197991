package app.measurement;

public interface EventLogger {
}
