// Stand-in for firebase-encoders' FieldDescriptor under a cleaner name (what FieldDescriptor.Builder.build
// makes: a name and its properties); the same class as o5.c_2.
package o5;

import java.util.Map;

public class Headers extends c_2 {
    public Headers(String name, Map properties) {
        super(name, properties);
    }
}
