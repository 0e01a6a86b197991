// Stand-in for com.google.firebase.FirebaseApp under a cleaner name, as firebase-messaging's token store reads it:
// the app's name and persistence key, checked for deletion first.
package app.core;

import com.google.firebase.FirebaseApp;

public final class AppInstance {
    public final FirebaseApp app;
    public final String name;

    public AppInstance(FirebaseApp app) {
        this.app = app;
        this.name = app.getName();
    }

    /** FirebaseApp's own getters throw IllegalStateException once the app is deleted. */
    public void ensureNotDeleted() {
        app.getName();
    }

    public String getPersistenceKey() {
        return app.getPersistenceKey();
    }
}
