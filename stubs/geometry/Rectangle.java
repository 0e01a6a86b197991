// Stand-in for PDFBox-Android's PDRectangle under a cleaner name.
package geometry;

import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

public class Rectangle extends PDRectangle {

    public Rectangle(objects.ArrayObject box) {
        super(box.array());
    }
}
