package app.measurement;

public class BaseCameraBinding {
}
