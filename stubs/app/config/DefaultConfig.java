// Stand-in for Google Identity's SignInConfiguration: the session id a sign-in client is made with.
package app.config;

import java.util.UUID;

public final class DefaultConfig {
    public final String sessionId = UUID.randomUUID().toString();

    public DefaultConfig() {
    }
}
