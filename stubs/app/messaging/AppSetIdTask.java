package app.messaging;

public class AppSetIdTask {
}
