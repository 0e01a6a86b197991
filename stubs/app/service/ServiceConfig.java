package app.service;

public class ServiceConfig {
}
