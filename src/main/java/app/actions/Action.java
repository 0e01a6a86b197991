package app.actions;

/**
 * Hides a loading indicator when work ends.
 */
public interface Action {
    void hideLoading();
}
