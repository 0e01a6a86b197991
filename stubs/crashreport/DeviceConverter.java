package crashreport;

public class DeviceConverter {
}
