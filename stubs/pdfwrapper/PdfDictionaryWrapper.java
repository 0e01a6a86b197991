// Stand-in for PDFBox-Android's PDXObject (a dictionary wrapper with a Subtype) under a cleaner name:
// context = the stream; the subtype is written into it.
package pdfwrapper;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;

public class PdfDictionaryWrapper extends xobject.XObject {
    public final pdfcontent.PdfDocumentContext context;

    public PdfDictionaryWrapper(pdfobject.PdfDictionaryCore dictionary, pdfobject.PdfName subtype) {
        this(new pdfcontent.PdfDocumentContext(dictionary), subtype);
    }

    public PdfDictionaryWrapper(pdfcontent.PdfDocumentContext context, pdfobject.PdfName subtype) {
        this.context = context;
        COSDictionary dictionary = (COSDictionary) context.pdfObject.cos;
        dictionary.setItem(COSName.TYPE, COSName.XOBJECT);
        dictionary.setItem(COSName.SUBTYPE, subtype.cosName());
    }
}
