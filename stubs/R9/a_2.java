// Stand-in for PDFBox-Android's COSArray under its R8 name, handing on to a real COSArray: c = the
// entries (live view), O = add, S = getObject, R = getName, W = toFloatArray.
package R9;

import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;

import java.util.AbstractList;
import java.util.List;

public class a_2 extends b_2 {
    public final List<COSBase> c;

    public a_2() {
        this(new COSArray());
    }

    public a_2(final COSArray array) {
        super(array);
        this.c = new AbstractList<COSBase>() {
            @Override
            public COSBase get(int index) {
                return array.get(index);
            }

            @Override
            public int size() {
                return array.size();
            }
        };
    }

    @Override
    public COSArray getCOSObject() {
        return (COSArray) cos;
    }

    public final void O(b_2 value) {
        getCOSObject().add(value.getCOSObject());
    }

    public final b_2 S(int index) {
        return of(getCOSObject().getObject(index));
    }

    public final String R(int index, String defaultValue) {
        return getCOSObject().getName(index, defaultValue);
    }

    public final float[] W() {
        return getCOSObject().toFloatArray();
    }
}
