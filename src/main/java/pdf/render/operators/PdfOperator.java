/*
 * Builds and paints vector paths, draws images and form XObjects, and resolves shadings for a PDF
 * content stream, with one class serving many operators through an integer code. getOperatorName
 * and process both switch on that code, and any value outside 0 to 19 acts as the stroke operator
 * S. All shared state lives in the SharedCache handed to setContext: the path being built, the
 * current point, resources and the form nesting level. Compound operators such as s, b and b* are
 * split into simpler ones and sent back through that context.
 */
package pdf.render.operators;

import cache.ResourceCache;

import content.MissingOperandException;
import content.Operator;
import content.OperatorProcessor;

import geometry.Rectangle;

import graphics.Transform;

import image.ImageObject;
import image.InlineImage;

import objects.ArrayObject;
import objects.BaseObject;
import objects.Dictionary;
import objects.NameObject;
import objects.NumberObject;
import objects.ObjectKey;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Log;

import app.pdf.PdfPage;
import app.pdf.PdfPageVariant;

import render.SharedCache;

import resources.MissingResourceException;
import resources.Resources;

import shading.GradientShading;
import shading.PatchMeshShading;
import shading.RadialShading;
import shading.Shading;
import shading.TriangleMeshShading;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;

import text.Concat;

import transform.Matrix;

import xobject.XObject;

public class PdfOperator extends OperatorProcessor {

    /**
     * Chooses the operator in both switches; fixed at construction.
     */
    public final int code;
    /**
     * Null until setContext runs, so process must not be called before it.
     */
    public SharedCache context;

    public PdfOperator(int operator) {
        code = operator;
    }

    @Override
    public String getOperatorName() {
        // Maps each code to its PDF operator name, for example 0 gives "re" and 11 gives "Do".
        switch (code) {
            case 19:
                return "sh";
            case 18:
                return "m";
            case 17:
                return "l";
            case 16:
                return "f";
            case 15:
                return "B";
            case 14:
                return "f*";
            case 13:
                return "B*";
            case 12:
                return "n";
            case 11:
                return "Do";
            case 10:
                return "v";
            case 9:
                return "y";
            case 8:
                return "c";
            case 7:
                return "h";
            case 6:
                return "b";
            case 5:
                return "b*";
            case 4:
                return "s";
            case 3:
                return "W";
            case 2:
                return "W*";
            case 1:
                return "BI";
            case 0:
                return "re";
            default:
                return "S";
        }
    }

    @Override
    public final void setContext(SharedCache context) {
        // The same object is kept both in the inherited engine field and in the typed context
        // field that process reads.
        this.engine = context;
        this.context = context;
    }

    @Override
    public final void process(Operator operator, List operands) throws IOException {
        // Each case reads only the operands it needs; short operand lists throw
        // MissingOperandException, while in the path cases operands that fail the number check
        // make the operator do nothing.
        switch (code) {
            case 0: // re
                if (operands.size() < 4)
                    throw new MissingOperandException(operator, operands);

                // Operands beyond the first four are still passed to allNumbers; the rectangle is
                // added only when it accepts them.
                if (allNumbers(operands)) {
                    NumberObject x = (NumberObject) operands.get(0);
                    NumberObject y = (NumberObject) operands.get(1);
                    NumberObject w = (NumberObject) operands.get(2);
                    NumberObject h = (NumberObject) operands.get(3);

                    // create a "rect" as we need it before it is filled or stroked
                    float xf = x.floatValue();
                    float yf = y.floatValue();
                    float wf = w.floatValue();
                    float hf = h.floatValue();

                    // transform all four points (the rectangle may be rotated)
                    PointF p0 = context.transformedPoint(xf, yf);
                    // Example: re 10 20 30 40 gives corners (10,20), (40,20), (40,60) and (10,60)
                    // in user space, each mapped through transformedPoint.
                    PointF p1 = context.transformedPoint(xf + wf, yf);
                    PointF p2 = context.transformedPoint(xf + wf, yf + hf);
                    PointF p3 = context.transformedPoint(xf, yf + hf);

                    SharedCache ctx = context;

                    // The corners form one closed subpath in linePath; nothing is painted until a
                    // fill, stroke or n operator.
                    ctx.linePath.moveTo(p0.x, p0.y);
                    ctx.linePath.lineTo(p1.x, p1.y);
                    ctx.linePath.lineTo(p2.x, p2.y);
                    ctx.linePath.lineTo(p3.x, p3.y);

                    ctx.linePath.close();
                }
                break;
            case 1: // BI - begin inline image
                // Null or empty image data skips the image without error; otherwise it is built
                // with the current resources and drawn.
                if (operator.imageData != null && operator.imageData.length != 0) {
                    InlineImage pdImage = new InlineImage(operator.imageParameters, operator.imageData, context.resources);

                    context.drawImage(pdImage);
                }
                break;
            case 2: // W* - clip (even / odd rule); the clip is not applied
                break;
            case 3: // W - clip (winding rule); the clip is not applied
                break;
            case 4: // s - close and stroke path
                // s is handled as h followed by S, each dispatched through the context so their
                // own processors run with the same operands.
                context.processOperator(Operator.getOperator("h"), operands);
                context.processOperator(Operator.getOperator("S"), operands);
                break;
            case 5: // b*
                // b* and b likewise close the path before the combined fill-and-stroke.
                context.processOperator(Operator.getOperator("h"), operands);
                context.processOperator(Operator.getOperator("B*"), operands);
                break;
            case 6: // b
                context.processOperator(Operator.getOperator("h"), operands);
                context.processOperator(Operator.getOperator("B"), operands);
                break;
            case 7: // h - close path
                // Closing with no current point only logs a warning and leaves linePath unchanged.
                if (context.currentPoint == null) {
                    Log.w("PdfBox-Android", "ClosePath without initial MoveTo");
                } else {
                    context.linePath.close();
                }
                break;
            case 8: // c - curve towards
                // c needs six numbers: two control points and the end point.
                if (operands.size() < 6)
                    throw new MissingOperandException(operator, operands);

                if (allNumbers(operands)) {
                    NumberObject x1 = (NumberObject) operands.get(0);
                    NumberObject y1 = (NumberObject) operands.get(1);
                    NumberObject x2 = (NumberObject) operands.get(2);
                    NumberObject y2 = (NumberObject) operands.get(3);
                    NumberObject x3 = (NumberObject) operands.get(4);
                    NumberObject y3 = (NumberObject) operands.get(5);

                    PointF point1 = context.transformedPoint(x1.floatValue(), y1.floatValue());
                    PointF point2 = context.transformedPoint(x2.floatValue(), y2.floatValue());
                    PointF point3 = context.transformedPoint(x3.floatValue(), y3.floatValue());

                    PointF current = context.currentPoint;
                    // With no current point the curve cannot start, so its end point becomes a
                    // move-to and the control points are dropped.
                    if (current == null) {
                        Log.w("PdfBox-Android", "curveTo (" + point3.x + "," + point3.y + ") without initial MoveTo");
                        context.currentPoint = new PointF(point3.x, point3.y);
                        context.linePath.moveTo(point3.x, point3.y);
                    } else {
                        // The current point is updated in place on the shared PointF before the
                        // curve is appended.
                        current.set(point3.x, point3.y);
                        context.linePath.cubicTo(point1.x, point1.y, point2.x, point2.y, point3.x, point3.y);
                    }
                }
                break;
            case 9: // y - curve towards
                // y is a curve whose second control point equals its end point, hence
                // cubicTo(point1, point3, point3).
                if (operands.size() < 4)
                    throw new MissingOperandException(operator, operands);

                if (allNumbers(operands)) {
                    NumberObject x2 = (NumberObject) operands.get(0);
                    NumberObject y2 = (NumberObject) operands.get(1);
                    NumberObject x3 = (NumberObject) operands.get(2);
                    NumberObject y3 = (NumberObject) operands.get(3);
                    PointF point1 = context.transformedPoint(x2.floatValue(), y2.floatValue());
                    PointF point3 = context.transformedPoint(x3.floatValue(), y3.floatValue());

                    context.currentPoint.set(point3.x, point3.y);
                    context.linePath.cubicTo(point1.x, point1.y, point3.x, point3.y, point3.x, point3.y);
                }
                break;
            case 10: // v - curve towards
                // v is a curve whose first control point is the current point.
                if (operands.size() < 4)
                    throw new MissingOperandException(operator, operands);

                if (allNumbers(operands)) {
                    NumberObject x2 = (NumberObject) operands.get(0);
                    NumberObject y2 = (NumberObject) operands.get(1);
                    NumberObject x3 = (NumberObject) operands.get(2);
                    NumberObject y3 = (NumberObject) operands.get(3);
                    PointF p0 = context.currentPoint;
                    PointF p2 = context.transformedPoint(x2.floatValue(), y2.floatValue());
                    PointF p3 = context.transformedPoint(x3.floatValue(), y3.floatValue());

                    if (p0 == null) {
                        Log.w("PdfBox-Android", "curveTo (" + p3.x + "," + p3.y + ") without initial MoveTo");
                        context.currentPoint = new PointF(p3.x, p3.y);
                        context.linePath.moveTo(p3.x, p3.y);
                    } else {
                        // read the start point before the current point is moved
                        float x0 = p0.x;
                        float y0 = p0.y;
                        context.currentPoint.set(p3.x, p3.y);
                        context.linePath.cubicTo(x0, y0, p2.x, p2.y, p3.x, p3.y);
                    }
                }
                break;
            case 11: // Do - draw object
            {
                // Do needs one operand; an operand that is not a name is ignored.
                if (operands.isEmpty())
                    throw new MissingOperandException(operator, operands);

                BaseObject operand = (BaseObject) operands.get(0);

                if (operand instanceof NameObject) {
                    NameObject objectName = (NameObject) operand;

                    // A name absent from the resources throws MissingResourceException rather than
                    // being skipped.
                    XObject xObject = context.resources.getXObject(objectName);

                    if (xObject == null)
                        throw new MissingResourceException("Missing XObject: " + objectName.name);

                    // Images are drawn directly and forms are rendered as nested pages; other
                    // XObject types do nothing.
                    if (xObject instanceof ImageObject) {
                        ImageObject image = (ImageObject) xObject;
                        context.drawImage(image);
                    } else if (xObject instanceof PdfPage) {
                        try {
                            SharedCache ctx = context;
                            // level counts nested forms; past 50 the form is skipped with an error
                            // log, which stops forms that draw themselves from recursing without
                            // end.
                            ctx.level++;
                            if (ctx.level > 50) {
                                Log.e("PdfBox-Android", "recursion is too deep, skipping form XObject");
                            } else if (xObject instanceof PdfPageVariant) {
                                // The variant test sits inside the PdfPage branch, so a variant is
                                // also a PdfPage and must be tested before the plain showPage
                                // call.
                                ctx.showPageVariant((PdfPageVariant) xObject);
                            } else {
                                ctx.showPage((PdfPage) xObject);
                            }
                        } finally {
                            // Runs even when the form is skipped or throws, balancing the
                            // increment above.
                            context.decreaseLevel();
                        }
                    }
                }
                break;
            }
            case 12: // n - ends the path
                // n discards the path without painting it.
                context.linePath.reset();
                break;
            case 13: // B*
            {
                // The outline is copied before fillPath and put back into linePath before
                // strokePath, so the stroke uses the same outline as the fill whatever fillPath
                // does to linePath.
                Path evenOddPath = new Path(context.linePath);
                context.fillPath(Path.FillType.EVEN_ODD);
                context.linePath = evenOddPath;
                context.strokePath();
                break;
            }
            case 14: // f*
                // f* fills with the even-odd rule, f below with the nonzero winding rule.
                context.fillPath(Path.FillType.EVEN_ODD);
                break;
            case 15: // B
            {
                // B does the same as B* but fills with the winding rule.
                Path windingPath = new Path(context.linePath);
                context.fillPath(Path.FillType.WINDING);
                context.linePath = windingPath;
                context.strokePath();
                break;
            }
            case 16: // f
                context.fillPath(Path.FillType.WINDING);
                break;
            case 17: // l - line to
                // l needs two operands; only the first two are checked and read.
                if (operands.size() < 2)
                    throw new MissingOperandException(operator, operands);

                if ((operands.get(0) instanceof NumberObject) && (operands.get(1) instanceof NumberObject)) {
                    NumberObject x = (NumberObject) operands.get(0);
                    NumberObject y = (NumberObject) operands.get(1);
                    PointF point = context.transformedPoint(x.floatValue(), y.floatValue());

                    PointF current = context.currentPoint;
                    // A line with no current point becomes a move-to its end point, as with c.
                    if (current == null) {
                        Log.w("PdfBox-Android", "LineTo (" + point.x + "," + point.y + ") without initial MoveTo");
                        context.currentPoint = new PointF(point.x, point.y);
                        context.linePath.moveTo(point.x, point.y);
                    } else {
                        current.set(point.x, point.y);
                        context.linePath.lineTo(point.x, point.y);
                    }
                }
                break;
            case 18: // m - move to
                // m needs two numbers, transformed like every other point before entering the
                // path.
                if (operands.size() < 2)
                    throw new MissingOperandException(operator, operands);

                if ((operands.get(0) instanceof NumberObject) && (operands.get(1) instanceof NumberObject)) {
                    NumberObject x = (NumberObject) operands.get(0);
                    NumberObject y = (NumberObject) operands.get(1);
                    PointF point = context.transformedPoint(x.floatValue(), y.floatValue());

                    context.currentPoint.set(point.x, point.y);
                    context.linePath.moveTo(point.x, point.y);
                }
                break;
            case 19: // sh -- paint area defined by shading pattern
            {
                // sh needs a shading name; the first operand is cast to NameObject.
                if (operands.isEmpty()) {
                    throw new MissingOperandException(operator, operands);
                }

                SharedCache ctx = context;

                NameObject shadingName = (NameObject) operands.get(0);

                // Nothing is resolved when the context reports it cannot paint.
                if (ctx.canPaint()) {
                    Resources source = ctx.resources;

                    NameObject category = NameObject.SHADING;
                    // Only shadings reached through an indirect key can be cached; without a key
                    // or a cache a shading is rebuilt on every call.
                    ObjectKey key = source.getIndirectKey(category, shadingName);
                    ResourceCache cache = source.cache;

                    Shading shading = null;

                    // reuse a cached shading when there is one
                    if (cache != null && key != null) {
                        // Entries are soft references, so a shading the garbage collector
                        // reclaimed reads as null and is built again below.
                        SoftReference reference = (SoftReference) ((HashMap) cache.map).get(key);
                        if (reference != null) {
                            shading = (Shading) reference.get();
                        }
                    }

                    if (shading == null) {
                        Shading created = null;
                        // The ShadingType entry picks the class: 1 and 2 give GradientShading, 3
                        // RadialShading, 4 and 5 TriangleMeshShading, 6 and 7 PatchMeshShading,
                        // each pair told apart by the second argument 0 or 1; any other number
                        // throws IOException.
                        BaseObject object = source.getObject(category, shadingName);
                        if (object instanceof Dictionary) {
                            Dictionary dictionary = (Dictionary) object;
                            int shadingType = dictionary.getInt(NameObject.SHADING_TYPE, null, 0);
                            switch (shadingType) {
                                case 1:
                                    created = new GradientShading(dictionary);
                                    break;
                                case 2:
                                    created = new GradientShading(dictionary);
                                    break;
                                case 3:
                                    created = new RadialShading(dictionary);
                                    break;
                                case 4:
                                    created = new TriangleMeshShading(dictionary, 0);
                                    break;
                                case 5:
                                    created = new TriangleMeshShading(dictionary, 1);
                                    break;
                                case 6:
                                    created = new PatchMeshShading(dictionary, 0);
                                    break;
                                case 7:
                                    created = new PatchMeshShading(dictionary, 1);
                                    break;
                                default:
                                    throw new IOException(Concat.of(shadingType, "Error: Unknown shading type "));
                            }
                        }
                        // The result is cached even when the object was not a dictionary and
                        // created is null.
                        if (cache != null && key != null) {
                            ((HashMap) cache.map).put(key, new SoftReference<>(created));
                        }
                        shading = created;
                    }

                    // A missing or non-dictionary shading is only logged.
                    if (shading == null) {
                        Log.e("PdfBox-Android", "shading " + shadingName + " does not exist in resources dictionary");
                    } else {
                        Matrix matrix = ctx.getGraphicsState().matrix;

                        // A BBox array in the shading dictionary is turned into a Rectangle once
                        // and stored on the shading, so later uses skip the lookup.
                        if (shading.bbox == null) {
                            ArrayObject bboxArray = (ArrayObject) shading.dictionary.getDictionaryObject(NameObject.BBOX);
                            if (bboxArray != null) {
                                shading.bbox = new Rectangle(bboxArray);
                            }
                        }

                        if (shading.bbox == null) {
                            // Without a BBox the bounds come from the shading itself under the
                            // current matrix; a null result is left unwidened.
                            RectF shadingBBox = shading.getBounds(new Transform(), matrix);

                            // widen the bounds by one unit on every side
                            if (shadingBBox != null) {
                                // Each union extends the rectangle to a whole-unit point one unit
                                // outside it: left, top, right, bottom of 10.4, 5.2, 20.3, 30.0
                                // become 9, 4, 22, 31.
                                shadingBBox.union(
                                        (float) Math.floor(shadingBBox.left - 1.0F),
                                        (float) Math.floor(shadingBBox.top - 1.0F)
                                );
                                shadingBBox.union(
                                        (float) Math.ceil(shadingBBox.right + 1.0F),
                                        (float) Math.ceil(shadingBBox.bottom + 1.0F)
                                );
                            }
                        }
                    }
                }
                break;
            }
            default: // S - stroke path
                // Any code without its own case, including the S code, strokes the current path.
                context.strokePath();
                break;
        }
    }
}
