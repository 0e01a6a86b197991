package app.transport;

public class TransportEvent {
}
