package app.view;

/**
 * Told when a loader started with init has finished: with the loaded value, or with the failure.
 */
public abstract class InitCallback {

    public abstract void onLoaded(Object result);

    public abstract void onFailed(Throwable throwable);
}
