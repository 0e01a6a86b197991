package app.encoding;

public class ProtoRegistry {
}
