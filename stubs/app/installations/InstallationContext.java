// Stand-in for firebase-installations' view of its FirebaseApp under a cleaner name: the application
// context and the key its persisted installation file is named by. ensureActive fails once the app is
// deleted.
package app.installations;

import android.content.Context;

public class InstallationContext {
    public final Context applicationContext;
    public final String persistenceKey;
    public volatile boolean deleted;

    public InstallationContext(Context applicationContext, String persistenceKey) {
        this.applicationContext = applicationContext;
        this.persistenceKey = persistenceKey;
    }

    public void ensureActive() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public String getPersistenceKey() {
        return persistenceKey;
    }
}
