// Stand-in for PDFBox-Android's COSName under a cleaner name: name is its text.
package objects;

import com.tom_roush.pdfbox.cos.COSName;

public class NameObject extends BaseObject {
    public static final NameObject SHADING = new NameObject(COSName.SHADING);
    public static final NameObject SHADING_TYPE = new NameObject(COSName.SHADING_TYPE);
    public static final NameObject BBOX = new NameObject(COSName.BBOX);

    public final String name;

    public NameObject(COSName name) {
        super(name);
        this.name = name.getName();
    }

    public COSName cosName() {
        return (COSName) cos;
    }
}
