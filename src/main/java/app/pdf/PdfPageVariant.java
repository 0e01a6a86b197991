/*
 * PdfPage subtype that is built from a page dictionary and a CrashReporter, adding nothing of its
 * own.
 */
package app.pdf;

import pdfobject.PdfDictionaryCore;

import crashlytics.session.CrashReporter;

public final class PdfPageVariant extends PdfPage {
    public PdfPageVariant(PdfDictionaryCore pageDictionary, CrashReporter resourceCache) {
        super(pageDictionary, resourceCache);
    }
}
