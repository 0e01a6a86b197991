package encoding;

public class FallbackEncoder {
}
