// Stand-in for the service locator of the outside SDK whose scheduled-task runner R8 merged into
// MixedTaskHolder (not identified, not served): one instance holding the SDK's settings.
package app.services;

import app.common.Settings;

public final class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();

    public final Settings settings = new Settings();
}
