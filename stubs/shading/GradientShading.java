// Stand-in for a PDFBox-Android shading type under a cleaner name.
package shading;

public class GradientShading extends Shading {

    public GradientShading(objects.Dictionary dictionary) {
        super(dictionary);
    }
}
