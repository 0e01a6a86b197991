package app.provider;

public interface Provider {
}
