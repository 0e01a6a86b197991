// Stand-in for datatransport's MetadataBackendRegistry (package-private in the library) under a
// cleaner name: the transport backend for a name, made once through the creation-context factory
// (C2.d_2). CCT ("cct") is the only backend served.
package app.component;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import java.util.HashMap;
import java.util.Map;

public final class ContextComponent implements BackendRegistry {
    private final Context context;
    private final C2.d_2 creationContextFactory;
    private final Map<String, TransportBackend> backends = new HashMap<>();

    public ContextComponent(Context context, C2.d_2 creationContextFactory) {
        this.context = context;
        this.creationContextFactory = creationContextFactory;
    }

    @Override
    public synchronized TransportBackend get(String backendName) {
        if (backends.containsKey(backendName)) {
            return backends.get(backendName);
        }
        if (!"cct".equals(backendName)) {
            return null;
        }
        C2.d_2 factory = creationContextFactory;
        TransportBackend backend = new CctBackendFactory().create(CreationContext.create(
                factory.applicationContext, factory.wallClock, factory.monotonicClock, backendName));
        backends.put(backendName, backend);
        return backend;
    }
}
