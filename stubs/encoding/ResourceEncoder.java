// Stand-in for Glide's ResourceEncoder under a cleaner name: writes a resource to a file;
// getEncodeStrategy gives the EncodeStrategy ordinal (0 SOURCE, 1 TRANSFORMED, 2 NONE).
package encoding;

import java.io.File;

public interface ResourceEncoder {
    boolean encode(Object resource, File file, EncodeOptions options);

    int getEncodeStrategy(EncodeOptions options);
}
