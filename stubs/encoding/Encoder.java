// Stand-in for Glide's Encoder under a cleaner name: writes data to a file.
package encoding;

import java.io.File;

public interface Encoder {
    boolean encodeToFile(Object data, File file, EncodeOptions options);
}
