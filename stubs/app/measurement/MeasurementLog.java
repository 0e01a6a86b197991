package app.measurement;

public class MeasurementLog {
}
