package app.binder;

public class BinderProxy {
}
