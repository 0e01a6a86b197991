/*
 * Wrapper over a pdfbox marked-content base type. getUsages turns the entry under j_2.L3 into a
 * list whatever its shape, and getUsageType reads the entry under j_2.Y3, falling back to j_2.O.
 */
package app.pdf.optionalcontent;

import R9.j_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PdfOptionalContentGroup extends com.tom_roush.pdfbox.pdmodel.documentinterchange.markedcontent.b_2 {
    public PdfOptionalContentGroup(R9.d_2 dictionary) {
        super(dictionary);
    }

    public final List getUsages() {
        // An R9.d_2 gives a one-element list, an R9.a_2 gives one element per R9.d_2 item with
        // other items skipped, and any other value, null included, gives an empty list.
        R9.b_2 usages = this.a.U(j_2.L3);
        if (usages instanceof R9.d_2) {
            return Collections.singletonList(
                    com.tom_roush.pdfbox.pdmodel.documentinterchange.markedcontent.b_2.a((R9.d_2) usages));
        } else if (usages instanceof R9.a_2) {
            R9.a_2 array = (R9.a_2) usages;
            List infos = new ArrayList<>();
            for (int i = 0; i < array.c.size(); i++) {
                R9.b_2 dict = array.S(i);
                if (dict instanceof R9.d_2) {
                    infos.add(com.tom_roush.pdfbox.pdmodel.documentinterchange.markedcontent.b_2.a((R9.d_2) dict));
                }
            }
            return infos;
        } else {
            return Collections.emptyList();
        }
    }

    public final j_2 getUsageType() {
        R9.d_2 dictionary = this.a;
        j_2 key = j_2.Y3;
        j_2 defaultEntry = j_2.O;
        R9.b_2 entry = dictionary.U(key);
        return (entry instanceof j_2) ?
                (j_2) entry : defaultEntry;
    }
}
