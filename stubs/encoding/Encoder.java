package encoding;

public interface Encoder {
}
