/*
 * Detects the start of a block quote. When the next non-space character is '>' and the indent is
 * under four, tryStart reports a start past the marker, also skipping one following space or tab.
 * Otherwise it returns null.
 */
package app.markdown.parser;

import blocks.BlockParser;

import com.google.android.gms.internal.ads.O0_2;

import nodes.Block;
import nodes.BlockQuote;

public final class BlockQuoteParser extends BlockParser {

  public final BlockQuote block = new BlockQuote();

  public static boolean isMarker(ParserState state, int index) {
    CharSequence line = state.line;
    return (state.indent < 4 && index < line.length() && line.charAt(index) == '>');
  }

  @Override
  public final Block getBlock() {
    return block;
  }

  @Override
  public final O0_2 tryStart(ParserState state) {
    int nextNonSpace = state.index;
    if (isMarker(state, nextNonSpace)) {
      // Example: nextNonSpaceIndex 2 and indent 2 give 5; a space or tab right after '>' raises it
      // to 6.
      int newIndex = state.nextNonSpaceIndex + state.indent + 1;
      CharSequence line = state.line;
      if (nextNonSpace + 1 < line.length()) {
        char ch = line.charAt(nextNonSpace + 1);
        if (ch == ' ' || ch == '\t') {
          newIndex++;
        }
      }
      return new O0_2(-1, newIndex, false);
    } else {
      return null;
    }
  }
}
