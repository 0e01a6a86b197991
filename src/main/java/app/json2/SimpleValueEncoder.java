package app.json2;

import java.io.IOException;

import o5.g_2;

/**
 * Writes a plain value as JSON; kind picks the type: 0 = String, 1 = Boolean.
 */
public final class SimpleValueEncoder implements o5.f_2 {
    public final int kind;

    public SimpleValueEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(Object value, Object context) throws IOException {
        if (kind == 0) {
            ((g_2) context).b((String) value);
        } else {
            ((g_2) context).c((Boolean) value);
        }
    }
}
