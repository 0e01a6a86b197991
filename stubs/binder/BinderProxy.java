package binder;

public class BinderProxy {
}
