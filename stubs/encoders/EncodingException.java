package encoders;

public class EncodingException {
}
