package app.measurement;

public class DelayedUpload {
}
