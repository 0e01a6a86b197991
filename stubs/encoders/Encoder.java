package encoders;

public class Encoder {
}
