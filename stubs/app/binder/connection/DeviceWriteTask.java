package app.binder.connection;

public interface DeviceWriteTask {
}
