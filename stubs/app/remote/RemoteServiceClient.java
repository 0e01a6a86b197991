package app.remote;

public class RemoteServiceClient {
}
