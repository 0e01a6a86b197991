package app.messaging;

public class ImageDownload {
}
