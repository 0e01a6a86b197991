// Stand-in for firebase-components' ComponentFactory under a cleaner name: creates a component from
// the container (see crashlytics.session.CrashReporter); it is also a real ComponentFactory.
package components;

import com.google.firebase.components.ComponentContainer;

import crashlytics.session.CrashReporter;

public interface ComponentFactory extends com.google.firebase.components.ComponentFactory<Object> {
    Object create(CrashReporter container);

    @Override
    default Object create(ComponentContainer container) {
        return create(new CrashReporter(container));
    }
}
