package app.measurement;

public class UploadScheduler {
}
