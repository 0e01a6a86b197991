// Stand-in for commonmark-java's AbstractBlockParser under a second package name the tree uses;
// the same parser base as blocks.BlockParser.
package markdown;

public abstract class BlockParser extends blocks.BlockParser {
}
