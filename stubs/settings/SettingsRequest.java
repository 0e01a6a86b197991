package settings;

public class SettingsRequest {
}
