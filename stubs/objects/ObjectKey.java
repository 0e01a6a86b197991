// Stand-in for PDFBox-Android's COSObjectKey under a cleaner name.
package objects;

import com.tom_roush.pdfbox.cos.COSObjectKey;

public class ObjectKey extends COSObjectKey {

    public ObjectKey(long number, int generation) {
        super(number, generation);
    }
}
