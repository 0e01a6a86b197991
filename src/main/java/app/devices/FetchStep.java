package app.devices;

public class FetchStep {
}
