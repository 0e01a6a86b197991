package app.detail;

/**
 * The screen-side owner of comment rows (the post detail presenter). Comment rows keep it to hand
 * their clicks back; the receiver casts it to the presenter it knows.
 */
public interface ControllerHolder {
}
