package app.util3;

import okhttp3.MediaType;

/**
 * Media types of upload parts.
 */
public final class MediaTypes {
    private MediaTypes() {
    }

    /** The media type of a string such as "text/plain", or null when it is not one. */
    public static MediaType parse(String value) {
        return MediaType.parse(value);
    }
}
