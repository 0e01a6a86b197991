// Stand-in for Firebase encoders' protobuf encoder context under its R8 name: the output and the
// object/value encoders (by class) plus the fallback encoder an encoding run uses.
package r5;

import java.io.OutputStream;
import java.util.HashMap;

public class e_2 {
    public final OutputStream output;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final q5.a_2 fallbackEncoder;

    public e_2(OutputStream output, HashMap objectEncoders, HashMap valueEncoders, q5.a_2 fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
