/*
 * Prints one view as a single PDF page. onLayout opens a fresh PrintedPdfDocument for the new
 * attributes and reports a one-page flyer.pdf. onWrite draws the view onto that document's only
 * page, writes it to the destination and closes it. The document field links the two calls, so
 * onWrite needs a preceding onLayout.
 */
package app.callback;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.pdf.PrintedPdfDocument;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 打印一个视图：把视图按页面大小缩放后画成一页 PDF。
 */
public final class PrintDocumentCallback extends PrintDocumentAdapter {

    public final Context context;

    public final View view;

    public PrintedPdfDocument document;

    public PrintDocumentCallback(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                         LayoutResultCallback callback, Bundle extras) {
        // Created before the cancel check, so every layout replaces the previous document.
        document = new PrintedPdfDocument(context, newAttributes);
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        PrintDocumentInfo info = new PrintDocumentInfo.Builder("flyer.pdf")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(1)
                .build();
        // The layout is always reported as changed, so the framework asks for a new write each
        // time.
        callback.onLayoutFinished(info, true);
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                        WriteResultCallback callback) {
        // Only page 0 is drawn, whatever page ranges are requested.
        PdfDocument.Page page = document.startPage(0);
        Canvas canvas = page.getCanvas();
        // The minimum of 1 keeps the scale division finite for a view that has not been laid out.
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        // The view is scaled to fit the page and centred on it, keeping its proportions.
        float scale = Math.min(canvas.getWidth() / (float) width, canvas.getHeight() / (float) height);
        // For example, a 612x792 page and a 1080x1920 view give scale 0.4125. The scaled view is
        // 445.5 wide, so the x offset is 83.25 and the y offset is 0.
        canvas.translate((canvas.getWidth() - width * scale) / 2f, (canvas.getHeight() - height * scale) / 2f);
        canvas.scale(scale, scale);
        view.draw(canvas);
        document.finishPage(page);
        // The stream is closed by try-with-resources. The finally block closes and drops the
        // document even on failure, so a further write needs another layout.
        try (FileOutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
            document.writeTo(out);
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (IOException e) {
            callback.onWriteFailed(e.getMessage());
        } finally {
            document.close();
            document = null;
        }
    }
}
