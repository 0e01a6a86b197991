// Stand-in for firebase-components' ComponentFactory under a cleaner name: creates a component from
// the container (see crashlytics.session.CrashReporter); it is also a real ComponentFactory.
package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import crashlytics.session.CrashReporter;

public interface Sink extends ComponentFactory<Object> {
    Object create(CrashReporter container);

    @Override
    default Object create(ComponentContainer container) {
        return create(new CrashReporter(container));
    }
}
