// Stand-in for PDFBox-Android's COSDictionary under a cleaner name: the real dictionary, with
// mergeWith = addAll (entries of the other dictionary overwrite this one's).
package R9;

import com.tom_roush.pdfbox.cos.COSDictionary;

public class PdfDictionary extends COSDictionary {

    public void mergeWith(COSDictionary other) {
        addAll(other);
    }
}
