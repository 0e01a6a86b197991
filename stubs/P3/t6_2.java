// Stand-in for okhttp3.MediaType's companion under its R8 name (b = get, parsing a media type).
package P3;

import okhttp3.MediaType;

public final class t6_2 {

    private t6_2() {
    }

    public static MediaType b(String mediaType) {
        return MediaType.get(mediaType);
    }
}
