package app.messaging;

public class Transport {
}
