package app.measurement;

public class MeasurementStore {
}
