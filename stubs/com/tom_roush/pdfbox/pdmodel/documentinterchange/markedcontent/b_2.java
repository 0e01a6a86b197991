// Stand-in for PDFBox-Android's PDPropertyList under its R8 name: a = the property dictionary;
// a(dictionary) = create, giving an optional content group (OCG) or membership dictionary (OCMD)
// where the Type says so.
package com.tom_roush.pdfbox.pdmodel.documentinterchange.markedcontent;

import app.pdf.optionalcontent.PdfOptionalContentGroup;
import app.pdf.optionalcontent.PdfUsageState;

import com.tom_roush.pdfbox.cos.COSName;

public class b_2 extends PDPropertyList {
    public final R9.d_2 a;

    public b_2(R9.d_2 dictionary) {
        super(dictionary.getCOSObject());
        this.a = dictionary;
    }

    public static b_2 a(R9.d_2 dictionary) {
        COSName type = dictionary.getCOSObject().getCOSName(COSName.TYPE);
        if (COSName.OCG.equals(type)) {
            return new PdfUsageState(dictionary);
        }
        if (COSName.OCMD.equals(type)) {
            return new PdfOptionalContentGroup(dictionary);
        }
        return new b_2(dictionary);
    }
}
