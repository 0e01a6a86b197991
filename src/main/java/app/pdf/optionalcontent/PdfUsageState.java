/*
 * Reads a state name from the Usage dictionary for a given purpose and turns it into a
 * ContentState; toString appends the value under j_2.C3 in parentheses.
 */
package app.pdf.optionalcontent;

import R9.j_2;

import strings.StringBuilderUtil;

public final class PdfUsageState extends com.tom_roush.pdfbox.pdmodel.documentinterchange.markedcontent.b_2 {
    public PdfUsageState(R9.d_2 dictionary) {
        super(dictionary);
    }

    @Override
    public final String toString() {
        return super.toString() + " (" + a.e0(j_2.C3) + ")";
    }

    // 按用途读取 Usage 中的 Print 或 View 状态，取不到时退回 Export 状态
    public final ContentState getUsageState(int purpose) {
        j_2 stateName = null;
        R9.d_2 usage = (R9.d_2) a.W("Usage");
        if (usage != null) {
            // Print
            if (StringBuilderUtil.a(3, purpose)) {
                R9.d_2 print = (R9.d_2) usage.W("Print");
                if (print != null) {
                    stateName = (j_2) print.W("PrintState");
                }
            } else if (StringBuilderUtil.a(2, purpose)) {
                // View
                R9.d_2 view = (R9.d_2) usage.W("View");
                if (view != null) {
                    stateName = (j_2) view.W("ViewState");
                }
            }
            // Export also covers a Print or View dictionary that exists but has no state entry.
            if (stateName == null) {
                R9.d_2 export = (R9.d_2) usage.W("Export");
                if (export != null) {
                    stateName = (j_2) export.W("ExportState");
                }
            }
        }

        if (stateName == null) {
            return null;
        }
        ContentState defaultState = ContentState.OFF;
        // The name is uppercased to match constant names, so "Off" maps to OFF; a name with no
        // matching constant makes valueOf throw IllegalArgumentException.
        return ContentState.valueOf(stateName.c.toUpperCase());
    }

}
