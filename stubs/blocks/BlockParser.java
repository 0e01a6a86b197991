// Stand-in for commonmark-java's AbstractBlockParser under the package the tree's copied markdown
// parser uses: a parser of one block; by default a leaf that takes no lines and no children.
package blocks;

import app.markdown.parser.ParserState;

import com.google.android.gms.internal.ads.O0_2;

import nodes.Block;

public abstract class BlockParser {
    public abstract Block getBlock();

    /** Whether the block goes on at the state's line: a continuation, or null for no. */
    public abstract O0_2 tryStart(ParserState state);

    public void addLine(CharSequence line) {
        // Leaf blocks of the base kind keep no line content.
    }

    public boolean canContain(Block childBlock) {
        return false;
    }

    public boolean isContainer() {
        return false;
    }
}
