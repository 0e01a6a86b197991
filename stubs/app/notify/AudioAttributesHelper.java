// Stand-in for androidx.core.app.NotificationCompat's AudioAttributes helpers (package-private in
// the library) under a cleaner name, on android.media.AudioAttributes.Builder.
package app.notify;

import android.media.AudioAttributes;

public final class AudioAttributesHelper {

    private AudioAttributesHelper() {
    }

    public static AudioAttributes.Builder createBuilder() {
        return new AudioAttributes.Builder();
    }

    public static AudioAttributes.Builder setUsage(AudioAttributes.Builder builder, int usage) {
        return builder.setUsage(usage);
    }

    public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int contentType) {
        return builder.setContentType(contentType);
    }

    public static AudioAttributes build(AudioAttributes.Builder builder) {
        return builder.build();
    }
}
