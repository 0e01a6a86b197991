// Stand-in for PDFBox-Android's COSObjectKey under a cleaner name: the real key, with its object
// number also readable as a field.
package R9;

import com.tom_roush.pdfbox.cos.COSObjectKey;

public class ObjectKey extends COSObjectKey {
    public final long number;

    public ObjectKey(long number, int generation) {
        super(number, generation);
        this.number = number;
    }
}
