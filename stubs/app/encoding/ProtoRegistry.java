// Stand-in for datatransport's ProtoEncoderDoNotUse holder under a cleaner name: encoder is the
// shared proto encoder.
package app.encoding;

import app.db.query.ObjectEncoder;

public final class ProtoRegistry {
    public static final ObjectEncoder encoder = new ObjectEncoder();

    private ProtoRegistry() {
    }
}
