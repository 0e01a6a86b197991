package app.binder;

public class RemoteProxy {
}
