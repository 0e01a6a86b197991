// Stand-in for commonmark-java's org.commonmark.node.Paragraph under the package the tree's copied
// markdown parser uses.
package nodes;

public class Paragraph extends Block {
}
