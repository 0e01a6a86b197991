package app.detail;

public interface ControllerHolder {
}
