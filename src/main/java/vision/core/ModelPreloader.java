/*
 * Logs model preload failures at error level when logging is enabled for its tag. It also acts as
 * a factory that builds a new instance only when no CreatorRegistration entries are registered.
 */
package vision.core;

import util.ArrayIterators;

import components.ComponentFactory;
import components.ServiceKeys;

import logging.DictRepository;

import android.util.Log;

import crashlytics.session.CrashReporter;

import tasks.FailureListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class ModelPreloader implements FailureListener, ComponentFactory {
    public static final ModelPreloader INSTANCE = new ModelPreloader();
    public static final ModelPreloader defaultInstance = new ModelPreloader();

    @Override
    public Object create(CrashReporter crashReporter) {
        Set registrations = crashReporter.getSet(ServiceKeys.forClass(CreatorRegistration.class));
        ModelPreloader preloader = new ModelPreloader();
        new HashMap<>();
        new HashMap<>();
        Iterator iterator = registrations.iterator();
        // Any registered entry is rejected.
        if (iterator.hasNext()) {
            // With one or more entries, the first unexpected element is thrown as an exception
            // instead of a result being returned.
            throw ArrayIterators.unexpectedElement(iterator);
        }
        return preloader;
    }

    @Override
    public void onPreloadFailure(Exception exception) {
        DictRepository log = MobileVisionBase.LOG;
        // Level 6 is Log.ERROR.
        if (Log.isLoggable((String) log.tag, 6)) {
            Log.e("MobileVisionBase", log.formatMessage("Error preloading model resource"), exception);
        }
    }
}
