package app.service;

public class ServiceDefaults {
}
