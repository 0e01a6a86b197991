package app.measurement;

public class NetworkComponent {
}
