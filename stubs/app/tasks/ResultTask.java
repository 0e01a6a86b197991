package app.tasks;

public class ResultTask {
}
