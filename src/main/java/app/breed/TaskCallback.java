package app.breed;

public class TaskCallback {
}
