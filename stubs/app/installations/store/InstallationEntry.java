package app.installations.store;

public class InstallationEntry {
}
