package app.measurement;

public class MeasurementState {
}
