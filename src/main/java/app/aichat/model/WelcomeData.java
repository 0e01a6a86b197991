package app.aichat.model;

public class WelcomeData {
}
