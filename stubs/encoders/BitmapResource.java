package encoders;

public class BitmapResource {
}
