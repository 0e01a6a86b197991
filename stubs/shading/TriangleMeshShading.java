// Stand-in for PDFBox-Android's mesh shading types under a cleaner name; kind 0/1 = the two
// shading types of this family.
package shading;

public class TriangleMeshShading extends Shading {
    public final int kind;

    public TriangleMeshShading(objects.Dictionary dictionary, int kind) {
        super(dictionary);
        this.kind = kind;
    }
}
