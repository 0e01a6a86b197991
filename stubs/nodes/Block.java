// Stand-in for commonmark-java's org.commonmark.node.Block under the package the tree's copied
// markdown parser uses; a custom block of the real library.
package nodes;

import org.commonmark.node.CustomBlock;

public abstract class Block extends CustomBlock {
}
