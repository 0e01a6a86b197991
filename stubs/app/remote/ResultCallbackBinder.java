package app.remote;

public class ResultCallbackBinder {
}
