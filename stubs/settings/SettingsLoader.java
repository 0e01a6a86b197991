package settings;

public class SettingsLoader {
}
