package app.markdown.parser;

import com.google.android.gms.internal.ads.O0_2;

import markdown.BlockParser;
import nodes.Block;
import nodes.Paragraph;

/**
 * Collects the lines of a paragraph. The paragraph goes on until a blank line.
 */
public final class ParagraphParser extends BlockParser {

    /** The paragraph's raw text, lines joined by newlines. */
    public static final class BlockContent {
        public final StringBuilder text = new StringBuilder();

        public void add(CharSequence line) {
            if (text.length() != 0) {
                text.append('\n');
            }
            text.append(line);
        }
    }

    public final Paragraph block = new Paragraph();
    public final BlockContent content = new BlockContent();

    @Override
    public Block getBlock() {
        return block;
    }

    @Override
    public O0_2 tryStart(ParserState state) {
        if (state.isBlank()) {
            return null;
        }
        return new O0_2(state.block, -1, false);
    }

    @Override
    public void addLine(CharSequence line) {
        content.add(line);
    }
}
