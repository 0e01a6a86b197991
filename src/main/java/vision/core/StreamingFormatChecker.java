/*
 * Watches frames passed to a detector and warns when they look like bitmaps arriving as a stream.
 * Only frames with format -1 are counted, and their arrival times go into a queue capped at five.
 */
package vision.core;

import android.os.SystemClock;
import android.util.Log;

import logging.DictRepository;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import checks.Preconditions;

import visionimage.VisionFrame;

public final class StreamingFormatChecker {
    public static final DictRepository log = new DictRepository("StreamingFormatChecker", "");
    public final LinkedList timestamps = new LinkedList();
    /**
     * -1 means no warning has been logged yet.
     */
    public long lastWarningTime = -1;

    // Warns at most once every five seconds when five bitmap frames arrive within five seconds.
    public final void checkFrame(VisionFrame frame) {
        if (frame.format == -1) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            timestamps.add(Long.valueOf(elapsedRealtime));
            if (timestamps.size() > 5) {
                timestamps.removeFirst();
            }
            if (timestamps.size() == 5) {
                Long oldest = (Long) timestamps.peekFirst();
                Preconditions.checkNotNull(oldest);
                long longValue = elapsedRealtime - oldest.longValue();
                // Example: frames at 0, 1000, 2000, 3000 and 4000 ms span 4000 ms, so a warning is
                // logged at 4000. A frame at 5000 also gives a 4000 ms span, but it comes only
                // 1000 ms after that warning, so nothing is logged.
                if (longValue < 5000) {
                    long lastWarning = lastWarningTime;
                    if (lastWarning == -1 || elapsedRealtime - lastWarning >= TimeUnit.SECONDS.toMillis(5)) {
                        lastWarningTime = elapsedRealtime;
                        if (Log.isLoggable((String) log.tag, 5)) {
                            Log.w("StreamingFormatChecker", log.formatMessage("ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit."));
                        }
                    }
                }
            }
        }
    }
}
