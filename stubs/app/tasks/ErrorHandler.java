package app.tasks;

public class ErrorHandler {
}
