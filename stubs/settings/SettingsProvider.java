package settings;

public class SettingsProvider {
}
