package app.measurement;

public class WorkerScheduler {
}
