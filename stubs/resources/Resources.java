// Stand-in for PDFBox-Android's PDResources under a cleaner name, handing on to the real resources:
// getXObject gives images as ImageObject and forms as app.pdf.PdfPage; getIndirectKey/getObject
// read an entry of a resource category; cache keeps built resources.
package resources;

import app.pdf.PdfPage;

import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSObject;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.graphics.PDXObject;
import com.tom_roush.pdfbox.pdmodel.graphics.form.PDFormXObject;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.IOException;

import objects.BaseObject;
import objects.NameObject;
import objects.ObjectKey;
import pdfobject.PdfDictionaryCore;

public class Resources {
    public final PDResources resources;
    public final cache.ResourceCache cache;

    public Resources(PDResources resources, cache.ResourceCache cache) {
        this.resources = resources;
        this.cache = cache;
    }

    public xobject.XObject getXObject(NameObject name) throws IOException {
        PDXObject xObject = resources.getXObject(name.cosName());
        if (xObject instanceof PDImageXObject) {
            return new image.ImageObject((PDImageXObject) xObject);
        }
        if (xObject instanceof PDFormXObject) {
            return new PdfPage(new PdfDictionaryCore(((PDFormXObject) xObject).getCOSObject()));
        }
        return null;
    }

    private COSDictionary category(NameObject kind) {
        COSBase dictionary = resources.getCOSObject().getDictionaryObject(kind.cosName());
        return dictionary instanceof COSDictionary ? (COSDictionary) dictionary : null;
    }

    /**
     * The object key of an entry stored as an indirect reference, else null.
     */
    public ObjectKey getIndirectKey(NameObject kind, NameObject name) {
        COSDictionary dictionary = category(kind);
        if (dictionary == null) {
            return null;
        }
        COSBase item = dictionary.getItem(name.cosName());
        if (item instanceof COSObject) {
            COSObject object = (COSObject) item;
            return new ObjectKey(object.getObjectNumber(), object.getGenerationNumber());
        }
        return null;
    }

    public BaseObject getObject(NameObject kind, NameObject name) {
        COSDictionary dictionary = category(kind);
        return dictionary == null ? null : BaseObject.of(dictionary.getDictionaryObject(name.cosName()));
    }
}
