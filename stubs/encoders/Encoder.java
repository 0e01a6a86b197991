// Stand-in for an encoder under a cleaner name, in both library shapes the app calls:
// encode(value, context) = firebase-encoders Encoder; encode(resource, file, options) = Glide Encoder.
package encoders;

import java.io.File;
import java.io.IOException;

import encoding.EncodeOptions;

public interface Encoder {
    void encode(Object value, Object context) throws IOException;

    boolean encode(Object resource, File file, EncodeOptions options);
}
