package app.breed;

public class SaveErrorHandler {
}
