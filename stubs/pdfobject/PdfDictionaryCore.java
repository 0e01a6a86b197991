// Stand-in for PDFBox-Android's COSDictionary/COSStream under a cleaner name, handing on to the real
// dictionary; items = its entries by name (live view).
package pdfobject;

import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class PdfDictionaryCore extends PdfObject {
    /**
     * Unlike COSDictionary's own entry map, put is unsupported here, and edits to the entry set
     * leave the dictionary unchanged, since each call builds a fresh copy.
     */
    public final Map<PdfName, PdfObject> items = new AbstractMap<PdfName, PdfObject>() {
        @Override
        public boolean containsKey(Object key) {
            return key instanceof PdfName && dictionary().containsKey(((PdfName) key).cosName());
        }

        @Override
        public Set<Entry<PdfName, PdfObject>> entrySet() {
            Set<Entry<PdfName, PdfObject>> entries = new LinkedHashSet<>();
            for (Map.Entry<COSName, COSBase> entry : dictionary().entrySet()) {
                entries.add(new SimpleImmutableEntry<>(new PdfName(entry.getKey()), PdfObject.of(entry.getValue())));
            }
            return entries;
        }
    };

    public PdfDictionaryCore(COSDictionary dictionary) {
        super(dictionary);
    }

    public COSDictionary dictionary() {
        return (COSDictionary) cos;
    }

    /**
     * The stream's data, decoded through its filters (a plain dictionary has no data).
     */
    public InputStream createInputStream(pdfstream.StreamDecodeMode mode) throws IOException {
        if (!(cos instanceof COSStream)) {
            throw new IOException("Not a stream");
        }
        return ((COSStream) cos).createInputStream();
    }

    /**
     * Resolves indirect references, unlike COSDictionary.getItem, which returns them as they are.
     */
    public PdfObject getItem(PdfName key) {
        return PdfObject.of(dictionary().getItem(key.cosName()));
    }

    public PdfObject getDictionaryObject(PdfName key) {
        return PdfObject.of(dictionary().getDictionaryObject(key.cosName()));
    }

    public void setItem(PdfName key, PdfObject value) {
        dictionary().setItem(key.cosName(), value == null ? null : value.cos);
    }

    public void removeItem(PdfName key) {
        dictionary().removeItem(key.cosName());
    }
}
