// Stand-in for commonmark-java's org.commonmark.node.Node under the package the tree's copied
// markdown parser uses; a custom node of the real library.
package nodes;

import org.commonmark.node.CustomNode;

public abstract class Node extends CustomNode {
}
