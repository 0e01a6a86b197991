package app.remote;

public class RemoteServiceApi {
}
