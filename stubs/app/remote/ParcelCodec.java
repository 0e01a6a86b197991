package app.remote;

public class ParcelCodec {
}
