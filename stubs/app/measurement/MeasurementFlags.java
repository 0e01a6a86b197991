package app.measurement;

public class MeasurementFlags {
}
