// Stand-in for the markdown BlockStart (R8 name O0_2): the parsers a new block starts with, where
// the line continues (index or column, -1 = unset) and whether the active parser is replaced.
package com.google.android.gms.internal.ads;

public final class O0_2 {
    public final Object[] blockParsers;
    public final int newIndex;
    public final int newColumn;
    public final boolean replaceActiveBlockParser;

    public O0_2(int newIndex, int newColumn, boolean replaceActiveBlockParser) {
        this(new Object[0], newIndex, newColumn, replaceActiveBlockParser);
    }

    private O0_2(Object[] blockParsers, int newIndex, int newColumn, boolean replaceActiveBlockParser) {
        this.blockParsers = blockParsers;
        this.newIndex = newIndex;
        this.newColumn = newColumn;
        this.replaceActiveBlockParser = replaceActiveBlockParser;
    }

    /** of: a block start with these parsers. */
    public static O0_2 a(Object... blockParsers) {
        return new O0_2(blockParsers, -1, -1, false);
    }
}
