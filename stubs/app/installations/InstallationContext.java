package app.installations;

public class InstallationContext {
}
