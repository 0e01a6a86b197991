package app.breed;

public class ViewErrorHandler {
}
