package app.family;

public class ErrorHandler {
}
