package ipc;

public class BinderProxy {
}
