// Stand-in for firebase-encoders-proto's fallback encoder under a cleaner name: refuses any value
// without a registered encoder.
package encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public class FallbackEncoder implements ObjectEncoder<Object> {
    @Override
    public void encode(Object value, ObjectEncoderContext context) {
        throw new EncodingException("No encoder for " + value.getClass());
    }
}
