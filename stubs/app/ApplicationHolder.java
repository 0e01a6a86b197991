// Stand-in for a generated Dagger module's application instance (Play services feature graph)
// under a cleaner name: the Application it was made with.
package app;

import android.app.Application;

public final class ApplicationHolder {
    public final Object application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
