package tasks;

public class AppSetIdTask {
}
