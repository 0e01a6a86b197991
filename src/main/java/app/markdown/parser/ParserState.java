package app.markdown.parser;

import nodes.Block;

/**
 * Where the block parsers stand on the current line: the line, the next non-space column and its
 * indent, and the innermost open block.
 */
public final class ParserState {
    public CharSequence line;
    public int index;
    public int nextNonSpaceIndex;
    public int indent;
    public Block block;

    /** Whether the rest of the line from the next non-space column is empty. */
    public boolean isBlank() {
        return nextNonSpaceIndex >= line.length();
    }
}
