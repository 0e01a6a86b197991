package app.tasks;

public class AppSetIdTask {
}
