// Stand-in for commonmark-java's org.commonmark.node.BlockQuote under the package the tree's copied
// markdown parser uses.
package nodes;

public class BlockQuote extends Block {
}
