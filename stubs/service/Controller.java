// Stand-in for a Play services feature controller under a cleaner name: the graph it runs with.
package service;

import android.app.Application;
import android.os.Handler;

public class Controller {
    public final Application application;
    public final Handler handler;
    public final MainExecutor mainExecutor;
    public final Registry registry;
    public final Loader loader;
    public final Object tracker;
    public final Object holder;
    public final Settings settings;

    public Controller(Application application, Handler handler, MainExecutor mainExecutor, Registry registry, Loader loader,
            Object tracker, Object holder, Settings settings) {
        this.application = application;
        this.handler = handler;
        this.mainExecutor = mainExecutor;
        this.registry = registry;
        this.loader = loader;
        this.tracker = tracker;
        this.holder = holder;
        this.settings = settings;
    }
}
