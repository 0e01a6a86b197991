package app.measurement;

public class AppInfo {
}
