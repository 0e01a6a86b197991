package app.service;

public class ServiceRegistry {
}
