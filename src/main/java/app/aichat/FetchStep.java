package app.aichat;

public interface FetchStep {
}
