package app.activity;

/**
 * The host activity type as popups with a keyboard-aware window take it.
 */
public abstract class l extends HostActivity {
}
