package app.moments.internal;

public class DataObserver {
}
