package app.aichat.model;

/**
 * The opening of a new AI chat: the welcome text and the suggested questions.
 */
public class WelcomeData {
    public String welcome;
    public String[] questions = new String[0];
}
