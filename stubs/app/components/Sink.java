package app.components;

public interface Sink {
}
