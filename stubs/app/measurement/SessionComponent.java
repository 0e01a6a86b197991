package app.measurement;

public class SessionComponent {
}
