// Stand-in for firebase-components' ComponentFactory under a cleaner name: create gets the instance
// from the container (crashlytics.session.CrashReporter in its components role); handed on to the
// real interface.
package registrars;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import crashlytics.session.CrashReporter;

public interface DeviceWriteTask extends ComponentFactory<Object> {
    Object create(CrashReporter container);

    @Override
    default Object create(ComponentContainer container) {
        return create(new CrashReporter(container));
    }
}
