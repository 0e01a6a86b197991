package app.measurement;

public class ServiceConfig {
}
