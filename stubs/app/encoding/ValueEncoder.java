package app.encoding;

public interface ValueEncoder {
}
