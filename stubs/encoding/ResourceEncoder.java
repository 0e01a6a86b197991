package encoding;

public interface ResourceEncoder {
}
