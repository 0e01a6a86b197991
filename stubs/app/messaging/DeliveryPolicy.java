package app.messaging;

public class DeliveryPolicy {
}
