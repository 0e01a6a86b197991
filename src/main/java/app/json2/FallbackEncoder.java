package app.json2;

import o5.b_2;

/**
 * The encoder used when no other one is registered for a value's class; kind picks the rule.
 * <p>
 * 0: refuses the value, naming its class.
 */
public final class FallbackEncoder implements o5.d_2 {
    public final int kind;

    public FallbackEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(Object value, Object context) {
        throw new b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
