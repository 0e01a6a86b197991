// Stand-in for PDFBox-Android's PDPageContentStream under its R8 name, handing on to a real content
// stream: b/e = begin/endText (q = in text mode), r = setFont, z = setNonStrokingColor, i =
// newLineAtOffset, E = showText, a = addRect, f = fill, d = drawImage; G queues an operand and
// L writes the operator that takes the queued operands.
package W9;

import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class f_2 implements Closeable {
    public final PDPageContentStream stream;
    public boolean q;
    private final List<Float> operands = new ArrayList<>();

    public f_2(c_2 document, e_2 page) throws IOException {
        this.stream = new PDPageContentStream(document.document, page);
    }

    public final void b() throws IOException {
        stream.beginText();
        q = true;
    }

    public final void e() throws IOException {
        stream.endText();
        q = false;
    }

    public final void r(ea.t_2 font, float size) throws IOException {
        stream.setFont(font.font, size);
    }

    public final void z(float red, float green, float blue) throws IOException {
        stream.setNonStrokingColor(red, green, blue);
    }

    public final void i(float tx, float ty) throws IOException {
        stream.newLineAtOffset(tx, ty);
    }

    public final void E(String text) throws IOException {
        stream.showText(text);
    }

    public final void a(float x, float y, float width, float height) throws IOException {
        stream.addRect(x, y, width, height);
    }

    public final void f() throws IOException {
        stream.fill();
    }

    public final void d(ka.b_2 image, float x, float y, float width, float height) throws IOException {
        stream.drawImage(image.image, x, y, width, height);
    }

    public final void G(float operand) {
        operands.add(operand);
    }

    public final void L(String operator) throws IOException {
        try {
            if ("Tm".equals(operator) && operands.size() == 6) {
                stream.setTextMatrix(operands.get(0), operands.get(1), operands.get(2),
                        operands.get(3), operands.get(4), operands.get(5));
            } else {
                throw new IOException("Unsupported operator " + operator + " with " + operands.size() + " operands");
            }
        } finally {
            operands.clear();
        }
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
