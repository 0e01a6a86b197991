// Stand-in for FCM's image download job under a cleaner name (kind 1 = notification image): runs the
// download and completes the holder's task with the bitmap or the failure.
package app.messaging;

import app.tasks.TaskHolder;

public class DownloadTask implements Runnable {
    public final int kind;
    public final ImageDownload download;
    public final TaskHolder holder;

    public DownloadTask(int kind, ImageDownload download, TaskHolder holder) {
        this.kind = kind;
        this.download = download;
        this.holder = holder;
    }

    @Override
    public void run() {
        try {
            holder.setResult(download.blockingDownload());
        } catch (Exception e) {
            holder.setException(e);
        }
    }
}
