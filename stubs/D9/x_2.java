// Stand-in for FontBox's GlyphSubstitutionTable (GSUB) under its R8 name: f = script tables by
// tag, g = feature records, h = lookup tables, i = glyph substitution cache, j = its reverse,
// k = the last script tag used.
package D9;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class x_2 {
    public LinkedHashMap f = new LinkedHashMap();
    public q_2[] g = new q_2[0];
    public t_2[] h = new t_2[0];
    public final HashMap i = new HashMap();
    public final HashMap j = new HashMap();
    public String k;
}
