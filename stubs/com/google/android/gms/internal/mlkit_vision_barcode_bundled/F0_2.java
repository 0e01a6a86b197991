// Stand-in for protobuf-lite's ProtobufArrayList as shaded into ML Kit (ML Kit is not served):
// q = the shared empty, immutable list.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.AbstractList;
import java.util.ArrayList;

public class F0_2 extends AbstractList implements m0_2 {
    public static final F0_2 q = new F0_2(false);

    private final ArrayList items = new ArrayList();
    private final boolean mutable;

    public F0_2(boolean mutable) {
        this.mutable = mutable;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, Object element) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        items.add(index, element);
    }
}
