// Stand-in for PDFBox-Android's PDPageTree under its R8 name: a = the tree's root dictionary,
// c = the page dictionary at a 1-based number, h = getInheritableAttribute, l = sanitizeType.
package W9;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDPageTree;

public class h_2 {
    public final PDPageTree tree;
    public final R9.d_2 a;

    public h_2(PDPageTree tree) {
        this.tree = tree;
        this.a = new R9.d_2(tree.getCOSObject());
    }

    /**
     * Page pageNum (1-based) below node, counting from encountered pages already passed.
     */
    public final R9.d_2 c(int pageNum, R9.d_2 node, int encountered) {
        if (node.getCOSObject() == tree.getCOSObject()) {
            return new R9.d_2(tree.get(pageNum - 1 - encountered).getCOSObject());
        }
        return new R9.d_2(new PDPageTree(node.getCOSObject()).get(pageNum - 1 - encountered).getCOSObject());
    }

    public static R9.b_2 h(R9.j_2 key, R9.d_2 node) {
        return R9.b_2.of(PDPageTree.getInheritableAttribute(node.getCOSObject(), key.name));
    }

    /**
     * A page dictionary without a Type entry is given Type Page.
     */
    public static void l(R9.d_2 page) {
        COSDictionary dictionary = page.getCOSObject();
        if (dictionary.getCOSName(COSName.TYPE) == null) {
            dictionary.setItem(COSName.TYPE, COSName.PAGE);
        }
    }
}
