package app.task;

public class AppSetIdTask {
}
