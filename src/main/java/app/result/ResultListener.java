package app.result;

/**
 * Listener kept by a measurement delegate until its result is ready.
 */
public interface ResultListener {
}
