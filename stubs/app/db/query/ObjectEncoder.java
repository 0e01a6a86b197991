// Stand-in for datatransport's proto encoder (ProtoEncoderDoNotUse) under a cleaner name: encode
// writes the message as protobuf, handed on to the transport runtime's encoder.
package app.db.query;

import com.google.android.datatransport.runtime.ProtoEncoderDoNotUse;

import java.io.IOException;
import java.io.OutputStream;

public final class ObjectEncoder {

    public void encode(Object message, OutputStream out) throws IOException {
        ProtoEncoderDoNotUse.encode(message, out);
    }
}
