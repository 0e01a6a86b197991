package app.service;

public class ServiceComponent {
}
