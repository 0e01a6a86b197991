package app.detail;

public class ErrorConsumer {
}
