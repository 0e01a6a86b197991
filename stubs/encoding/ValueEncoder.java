package encoding;

public interface ValueEncoder {
}
