package app.service;

public class ServiceModule {
}
