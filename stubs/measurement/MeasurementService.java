package measurement;

public class MeasurementService {
}
