// Stand-in for PDFBox-Android's PDResources under a cleaner name: the resources dictionary of a
// form (empty when built without one); the cache argument is the app's crash-reporter type, which
// PDFBox cannot use, so the real resources keep no cache.
package pdfcontent;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.pdmodel.PDResources;

public class PdfStreamContent {
    public final PDResources resources;

    public PdfStreamContent() {
        this.resources = new PDResources();
    }

    public PdfStreamContent(pdfobject.PdfObject dictionary, crashlytics.session.CrashReporter cache) {
        this.resources = new PDResources((COSDictionary) dictionary.cos);
    }
}
