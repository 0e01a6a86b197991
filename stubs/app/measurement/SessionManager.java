package app.measurement;

public class SessionManager {
}
