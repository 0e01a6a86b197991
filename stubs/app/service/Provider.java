package app.service;

public interface Provider {
}
