package app.measurement;

public class BackgroundEvent {
}
