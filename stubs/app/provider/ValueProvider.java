package app.provider;

public interface ValueProvider {
}
