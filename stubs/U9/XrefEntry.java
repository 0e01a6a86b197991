// Stand-in for PDFBox-Android's XrefTrailerResolver.XrefTrailerObj (private there): one xref
// section with its trailer, the object offsets it lists, and its xref type in generation.
package U9;

import java.util.HashMap;
import java.util.Map;

import R9.ObjectKey;
import R9.PdfDictionary;

public final class XrefEntry {
    public PdfDictionary trailer;

    public int generation;

    public final Map<ObjectKey, Long> offsets = new HashMap<>();
}
