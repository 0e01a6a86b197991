// Stand-in for the ads SDK's bundled mp4parser LazyList (R8 name oD): the boxes of a container.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.List;

public final class oD extends AbstractList<Object> {
    private final List<Object> boxes;

    public oD(List boxes, Object container) {
        this.boxes = boxes;
    }

    @Override
    public Object get(int index) {
        return boxes.get(index);
    }

    @Override
    public int size() {
        return boxes.size();
    }
}
