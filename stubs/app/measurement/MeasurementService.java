package app.measurement;

public class MeasurementService {
}
