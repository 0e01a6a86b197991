// Stand-in for PDFBox-Android's annotation border dictionaries under one R8-merged name; kind 8 =
// PDBorderEffectDictionary (BE), kind 9 = PDBorderStyleDictionary (BS).
package ba;

import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDBorderEffectDictionary;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDBorderStyleDictionary;

public class a_2 implements COSObjectable {
    public final int kind;
    public final COSObjectable border;

    public a_2(R9.d_2 dictionary, int kind) {
        this.kind = kind;
        if (kind == 8) {
            this.border = new PDBorderEffectDictionary(dictionary.getCOSObject());
        } else {
            this.border = new PDBorderStyleDictionary(dictionary.getCOSObject());
        }
    }

    @Override
    public COSBase getCOSObject() {
        return border.getCOSObject();
    }
}
