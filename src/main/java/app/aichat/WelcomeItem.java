/*
 * Greeting row of view type 0 holding the welcome text.
 */
package app.aichat;

public final class WelcomeItem extends ChatItem {
    public final String welcome;

    public WelcomeItem(String welcome) {
        super(0);
        this.welcome = welcome;
    }
}
