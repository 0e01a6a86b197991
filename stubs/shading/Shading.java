// Stand-in for PDFBox-Android's PDShading under a cleaner name: dictionary = the shading dictionary,
// bbox = its BBox once read; getBounds = the area the shading paints, from the real shading.
package shading;

import android.graphics.RectF;

import com.tom_roush.harmony.awt.geom.AffineTransform;
import com.tom_roush.pdfbox.pdmodel.graphics.shading.PDShading;

import java.io.IOException;

public abstract class Shading {
    public final objects.Dictionary dictionary;
    public geometry.Rectangle bbox;

    protected Shading(objects.Dictionary dictionary) {
        this.dictionary = dictionary;
    }

    /**
     * Bounds in the shading's own space; the app's transform and matrix types carry no values the
     * real shading can read, so identity transforms are used.
     */
    public RectF getBounds(graphics.Transform transform, transform.Matrix matrix) throws IOException {
        return PDShading.create(dictionary.dictionary()).getBounds(new AffineTransform(), new com.tom_roush.pdfbox.util.Matrix());
    }
}
