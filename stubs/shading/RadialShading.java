// Stand-in for a PDFBox-Android shading type under a cleaner name.
package shading;

public class RadialShading extends Shading {

    public RadialShading(objects.Dictionary dictionary) {
        super(dictionary);
    }
}
