package providers;

public class SettingsProvider {
}
