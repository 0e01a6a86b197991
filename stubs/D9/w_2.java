// Stand-in for FontBox's GSUB ScriptTable under its R8 name: a = default language system,
// b = language systems by tag.
package D9;

import java.util.LinkedHashMap;

public class w_2 {
    public final r_2 a;
    public final LinkedHashMap b;

    public w_2(r_2 defaultLangSys, LinkedHashMap langSysTables) {
        this.a = defaultLangSys;
        this.b = langSysTables;
    }
}
