package app.markdown.parser;

/**
 * Where the block parsers stand on the current line. index is the next non-space position,
 * nextNonSpaceIndex the column it lies at and indent the columns of indentation before it; block is
 * the current position in the line, where a continued block resumes.
 */
public final class ParserState {
    public CharSequence line;
    public int index;
    public int nextNonSpaceIndex;
    public int indent;
    public int block;

    /** Whether nothing but spaces follows on the line. */
    public boolean isBlank() {
        return index >= line.length();
    }
}
