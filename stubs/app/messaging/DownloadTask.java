package app.messaging;

public class DownloadTask {
}
