package app.task;

public class ItemClickHandler {
}
