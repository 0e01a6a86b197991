/*
 * Wraps a PDF page dictionary. Each accessor casts the wrapped context object to PdfDictionaryCore
 * and reads or writes a single entry, turning it into a PdfStreamContent, PdfDate, PdfAction or
 * PdfArray. The optional CrashReporter is passed only into name-tree content, and it is null for
 * the two constructors that take none.
 */
package app.pdf;

import pdfobject.PdfArray;
import pdfobject.PdfDictionaryCore;
import pdfobject.PdfName;
import pdfobject.PdfNumber;
import pdfobject.PdfObject;

import pdfcontent.PdfDocumentContext;
import pdfcontent.PdfStreamContent;

import pdfaction.PdfAction;

import pdfwrapper.PdfDictionaryWrapper;

import pdfsource.PdfPageSource;

import pdfdictionary.PdfDictionary;

import geometry.AffineMatrix;

import pdfstream.StreamDecodeMode;

import pdfdate.PdfDate;

import crashlytics.session.CrashReporter;

import java.io.IOException;
import java.io.InputStream;

public class PdfPage extends PdfDictionaryWrapper implements PdfPageSource {
    public PdfDictionary dictionary;
    public final CrashReporter resourceCache;

    public PdfPage(PdfDictionaryCore page) {
        super(page, PdfName.PAGE);
        resourceCache = null;
    }

    public PdfPage(PdfDictionaryCore page, CrashReporter resourceCache) {
        super(page, PdfName.PAGE);
        this.resourceCache = resourceCache;
    }

    public PdfPage(PdfDocumentContext context) {
        super(context, PdfName.PAGE);
        resourceCache = null;
    }

    @Override
    public final InputStream getStream() throws IOException {
        return ((PdfDictionaryCore) context.pdfObject).createInputStream(StreamDecodeMode.DECODED);
    }

    @Override
    public final PdfStreamContent getNameTree() {
        // There are three outcomes: a NAMES item that resolves is wrapped with resourceCache, a
        // NAMES key that is present but resolves to null gives empty content, and no key gives
        // null.
        PdfObject object = ((PdfDictionaryCore) context.pdfObject).getItem(PdfName.NAMES);
        if (object != null)
            return new PdfStreamContent(object, resourceCache);
        return ((PdfDictionaryCore) context.pdfObject).items.containsKey(PdfName.NAMES) ? new PdfStreamContent() : null;
    }

    @Override
    public final PdfDate getCreationDate() {
        return PdfDate.fromPdfObject(((PdfDictionaryCore) context.pdfObject).getDictionaryObject(PdfName.MATRIX));
    }

    @Override
    public final PdfAction getAction() {
        // The entry must be an array or the cast throws; a missing entry gives null.
        PdfArray ref = (PdfArray) ((PdfDictionaryCore) context.pdfObject).getDictionaryObject(PdfName.ACTION);
        return ref != null ? new PdfAction(ref) : null;
    }

    public final void setAction(PdfAction action) {
        // Null removes the ACTION entry instead of storing an empty value.
        if (action == null)
            ((PdfDictionaryCore) context.pdfObject).removeItem(PdfName.ACTION);
        else
            ((PdfDictionaryCore) context.pdfObject).setItem(PdfName.ACTION, action.array);
    }

    /**
     * Writes the six components in the order getMatrix fills them, each one narrowed to float, so
     * a component such as 0.1 is stored as the nearest float.
     */
    public final void setMatrix(AffineMatrix matrix) {
        PdfArray array = new PdfArray();
        double[] result = new double[6];
        matrix.getMatrix(result);
        for (int i = 0; i < 6; i++) {
            double component = result[i];
            array.add(new PdfNumber((float) component));
        }
        ((PdfDictionaryCore) context.pdfObject).setItem(PdfName.MATRIX, array);
    }
}
