// Stand-in for commonmark-java's org.commonmark.node.Document under the package the tree's copied
// markdown parser uses: the root block. R8 merged its constructor with others, so it takes a kind.
package nodes;

public class Document extends Block {
    public final int kind;

    public Document(int kind) {
        this.kind = kind;
    }
}
