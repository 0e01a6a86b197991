package platform;

public class InstallationContext {
}
