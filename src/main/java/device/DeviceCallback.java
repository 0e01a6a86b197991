package device;

import java.util.ArrayList;

/**
 * Receives the devices found in one scan, split into those that match a known device and the
 * others.
 */
public interface DeviceCallback {
    void onBatchReady(ArrayList unmatched, ArrayList matched);
}
