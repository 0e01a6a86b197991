package app.listeners;

/**
 * A listener with its life-cycle callbacks.
 */
public interface ListenerTarget {
    void onAttach(ListenerArgs args);

    void onUpdate(ListenerArgs args);

    void onChange(ListenerArgs args);

    void onReset();

    void onDetach();
}
