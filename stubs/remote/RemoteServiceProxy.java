package remote;

public class RemoteServiceProxy {
}
