package app.measurement;

public class TriggerRegistrar {
}
