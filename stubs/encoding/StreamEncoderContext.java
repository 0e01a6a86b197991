package encoding;

public class StreamEncoderContext {
}
