// Stand-in for PDFBox-Android's PDAnnotation under its R8 name: a = the annotation dictionary,
// i = getSubtype, e = getColor, a(document) = constructAppearances (handed on to the real
// annotation of this subtype).
package qa;

import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;

import java.io.IOException;

public class b_2 implements COSObjectable {
    public final R9.d_2 a;

    public b_2(R9.d_2 dictionary) {
        this.a = dictionary;
    }

    @Override
    public com.tom_roush.pdfbox.cos.COSDictionary getCOSObject() {
        return a.getCOSObject();
    }

    /**
     * The real annotation for this dictionary, as PDFBox types it by subtype.
     */
    public final PDAnnotation annotation() {
        try {
            return PDAnnotation.createAnnotation(a.getCOSObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void a(W9.c_2 document) {
        annotation().constructAppearances(document.document);
    }

    public String i() {
        return a.d0(R9.j_2.a5);
    }

    public final ia.a_2 e(R9.j_2 key) {
        R9.b_2 value = a.b0(key);
        if (value instanceof R9.a_2) {
            return new ia.a_2((R9.a_2) value);
        }
        return null;
    }
}
