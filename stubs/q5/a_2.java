// Stand-in for Firebase encoders' fallback ObjectEncoder under its R8 name: encodes an object that
// has no registered encoder.
package q5;

import com.google.firebase.encoders.ObjectEncoder;

public interface a_2 extends ObjectEncoder<Object> {
}
