package app.moments.internal;

public class DeviceWriteTask {
}
