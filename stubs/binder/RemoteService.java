package binder;

public class RemoteService {
}
