// Stand-in for firebase-encoders-proto's ProtobufDataEncoderContext under a cleaner name. The real
// context is package-private, so it is built reflectively and every call hands on to it.
package encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.util.Map;

public class StreamEncoderContext implements ObjectEncoderContext {
    private final ObjectEncoderContext real;

    /**
     * Builds the library's package-private context by reflection; if that class or constructor is
     * not found, construction fails with IllegalStateException rather than giving a context.
     */
    public StreamEncoderContext(OutputStream out, Map objectEncoders, Map valueEncoders, ObjectEncoder fallback) {
        try {
            Class<?> type = Class.forName("com.google.firebase.encoders.proto.ProtobufDataEncoderContext");
            Constructor<?> ctor = type.getDeclaredConstructor(OutputStream.class, Map.class, Map.class, ObjectEncoder.class);
            ctor.setAccessible(true);
            real = (ObjectEncoderContext) ctor.newInstance(out, objectEncoders, valueEncoders, fallback);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("firebase-encoders-proto is missing", e);
        }
    }

    @Override
    public ObjectEncoderContext add(String name, Object value) throws IOException {
        real.add(name, value);
        // Returns this wrapper rather than the library context, so chained calls keep passing
        // through it.
        return this;
    }

    @Override
    public ObjectEncoderContext add(String name, double value) throws IOException {
        real.add(name, value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(String name, int value) throws IOException {
        real.add(name, value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(String name, long value) throws IOException {
        real.add(name, value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(String name, boolean value) throws IOException {
        real.add(name, value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        real.add(field, value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
        real.add(field, value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        real.add(field, value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        real.add(field, value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        real.add(field, value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        real.add(field, value);
        return this;
    }

    @Override
    public ObjectEncoderContext inline(Object value) throws IOException {
        real.inline(value);
        return this;
    }

    @Override
    public ObjectEncoderContext nested(String name) throws IOException {
        // Hands back the library context's own result, not this wrapper.
        return real.nested(name);
    }

    @Override
    public ObjectEncoderContext nested(FieldDescriptor field) throws IOException {
        return real.nested(field);
    }
}
