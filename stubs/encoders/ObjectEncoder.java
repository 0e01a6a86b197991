package encoders;

public class ObjectEncoder {
}
