package parcel;

public class Telemetry {
}
