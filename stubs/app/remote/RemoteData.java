package app.remote;

public class RemoteData {
}
