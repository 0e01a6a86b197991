package app.messaging;

public interface ResultCallback {
}
