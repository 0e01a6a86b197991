/*
 * Wraps a Payload in a Serializable object whose transient field is not written when the object is
 * serialized.
 */
package holders;

import app.combine.Payload;

import java.io.Serializable;

public final class SerializableHolder implements Serializable {

    public final transient Payload value;

    public SerializableHolder(Payload value) {
        this.value = value;
    }
}
