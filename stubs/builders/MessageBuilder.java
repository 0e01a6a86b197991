// Stand-in for protobuf-lite's GeneratedMessageLite.Builder as shaded into ML Kit (ML Kit is not
// served): builds on a new instance of the default instance's type.
package builders;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g0_2;

public class MessageBuilder {
    public final g0_2 defaultInstance;
    public final g0_2 instance;

    public MessageBuilder(g0_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (g0_2) defaultInstance.m(4, null);
    }
}
