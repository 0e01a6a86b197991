package app.messaging;

public class ServiceRequest {
}
