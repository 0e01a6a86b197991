/*
 * Holds a fixed array of block parsers, match bounds that stay -1 until set, and a blank-line
 * flag.
 */
package app.markdown.parser;

import blocks.BlockParser;

public final class BlockParsers {

    public final BlockParser[] parsers;
    public int matchStart = -1;
    public int matchEnd = -1;

    public boolean blank = false;

    public BlockParsers(BlockParser... parsers) {
        this.parsers = parsers;
    }
}
