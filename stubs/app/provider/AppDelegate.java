package app.provider;

public class AppDelegate {
}
