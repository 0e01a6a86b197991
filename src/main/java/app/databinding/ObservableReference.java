package app.databinding;

/**
 * Watches one observed object on behalf of one local field of a binding.
 */
public interface ObservableReference {

    void setTarget(Object target);

    boolean unregister();
}
