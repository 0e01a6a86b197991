package app.activity;

/**
 * Holds one pending action; whoever runs it clears the slot so it runs only once.
 */
public class RunnableHolder {
    public Runnable runnable;
}
