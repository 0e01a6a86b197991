// Stand-in for PDFBox-Android's PageDrawer under a cleaner name: runs content-stream operators onto
// a Canvas. linePath is the path being built (in device space, through the current transformation
// matrix), currentPoint its last point, level the form-nesting depth; processors registered with
// addOperator handle the operators by name.
package render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import app.pdf.PdfPage;
import app.pdf.PdfPageVariant;

import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.pdfparser.PDFStreamParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import content.Operator;
import content.OperatorProcessor;

public class SharedCache {
    public resources.Resources resources;
    public PointF currentPoint = new PointF();
    public Path linePath = new Path();
    public int level;

    public final Canvas canvas;
    /**
     * Fills and strokes share this one Paint, and nothing here takes its color or stroke width
     * from the graphics state or applies a clip, unlike PageDrawer, which uses the non-stroking or
     * stroking color and the line settings of the current graphics state and clips to its clipping
     * path.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix ctm = new Matrix();
    private final State state = new State();
    private final HashMap<String, OperatorProcessor> processors = new HashMap<>();

    /**
     * The graphics state the shading operator reads; matrix is the app's matrix type, set by the
     * code that owns it.
     */
    public static final class State {
        public transform.Matrix matrix;
    }

    public SharedCache(Canvas canvas, resources.Resources resources) {
        this.canvas = canvas;
        this.resources = resources;
    }

    public void addOperator(OperatorProcessor processor) {
        processor.setContext(this);
        processors.put(processor.getOperatorName(), processor);
    }

    public State getGraphicsState() {
        return state;
    }

    public boolean canPaint() {
        return canvas != null;
    }

    /**
     * Maps through the private ctm, which only a form's matrix changes, unlike PageDrawer, whose
     * point transform uses the current transformation matrix of the graphics state as the cm, q
     * and Q operators change it.
     */
    public PointF transformedPoint(float x, float y) {
        float[] point = {x, y};
        ctm.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    public void processOperator(Operator operator, List operands) throws IOException {
        OperatorProcessor processor = processors.get(operator.name);
        if (processor != null) {
            processor.process(operator, operands);
        }
    }

    public void fillPath(Path.FillType fillType) {
        linePath.setFillType(fillType);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(linePath, paint);
        linePath.reset();
    }

    public void strokePath() {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(linePath, paint);
        linePath.reset();
    }

    public void drawImage(image.ImageObject image) throws IOException {
        drawBitmap(image.getImage());
    }

    public void drawImage(image.InlineImage image) throws IOException {
        drawBitmap(image.getImage());
    }

    /**
     * An image fills the unit square of user space, with its first row at the top.
     */
    private void drawBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        Matrix imageMatrix = new Matrix(ctm);
        imageMatrix.preScale(1f / bitmap.getWidth(), -1f / bitmap.getHeight());
        imageMatrix.preTranslate(0, -bitmap.getHeight());
        canvas.drawBitmap(bitmap, imageMatrix, paint);
    }

    public void showPage(PdfPage form) throws IOException {
        resources.Resources saved = resources;
        Matrix savedCtm = new Matrix(ctm);
        try {
            pdfcontent.PdfStreamContent formResources = form.getNameTree();
            if (formResources != null) {
                resources = new resources.Resources(formResources.resources, saved == null ? null : saved.cache);
            }
            float[] values = new float[9];
            com.tom_roush.pdfbox.util.Matrix formMatrix = form.getCreationDate().matrix;
            Matrix matrix = new Matrix();
            matrix.setValues(new float[]{formMatrix.getScaleX(), formMatrix.getShearX(), formMatrix.getTranslateX(),
                    formMatrix.getShearY(), formMatrix.getScaleY(), formMatrix.getTranslateY(), 0, 0, 1});
            ctm.preConcat(matrix);
            runContent(form.getStream());
        } finally {
            resources = saved;
            ctm.set(savedCtm);
        }
    }

    public void showPageVariant(PdfPageVariant form) throws IOException {
        showPage(form);
    }

    public void decreaseLevel() {
        level--;
    }

    private void runContent(InputStream input) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        try {
            while ((read = input.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
        } finally {
            input.close();
        }
        PDFStreamParser parser = new PDFStreamParser(bytes.toByteArray());
        List<Object> operands = new ArrayList<>();
        Object token;
        while ((token = parser.parseNextToken()) != null) {
            if (token instanceof com.tom_roush.pdfbox.contentstream.operator.Operator) {
                com.tom_roush.pdfbox.contentstream.operator.Operator real =
                        (com.tom_roush.pdfbox.contentstream.operator.Operator) token;
                Operator operator = Operator.getOperator(real.getName());
                if (real.getImageParameters() != null) {
                    operator.imageParameters = new objects.Dictionary(real.getImageParameters());
                    operator.imageData = real.getImageData();
                }
                processOperator(operator, operands);
                operands = new ArrayList<>();
            } else if (token instanceof COSBase) {
                operands.add(objects.BaseObject.of((COSBase) token));
            }
        }
    }
}
