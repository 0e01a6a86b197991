package app.messaging;

public class ImageUtil {
}
