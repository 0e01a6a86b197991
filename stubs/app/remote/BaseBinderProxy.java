package app.remote;

public class BaseBinderProxy {
}
