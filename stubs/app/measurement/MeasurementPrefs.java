package app.measurement;

public class MeasurementPrefs {
}
