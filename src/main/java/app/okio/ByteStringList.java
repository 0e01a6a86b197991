/*
 * Read-only, randomly accessible list of ByteString options, in the form BufferedSource.select
 * takes as its argument.
 */
package app.okio;

import okio.ByteString;

import app.util.collections.AbstractImmutableList;

import java.util.RandomAccess;

public final class ByteStringList extends AbstractImmutableList<ByteString> implements RandomAccess {
    public final ByteString[] segments;
    public final int[] segmentOffsets;

    /**
     * Both arrays are kept as given and not copied, so callers must not change them afterwards;
     * get and size read segments alone.
     */
    public ByteStringList(ByteString[] segments, int[] segmentOffsets) {
        super(0);
        this.segments = segments;
        this.segmentOffsets = segmentOffsets;
    }

    @Override
    public ByteString get(int i) {
        return segments[i];
    }

    @Override
    public int size() {
        return segments.length;
    }
}
