// Stand-in for FontBox's OpenTypeScript under its R8 name: a = Unicode script name to OpenType
// script tags, b = sorted start code points of the Unicode script ranges, c = the script of each
// range. The tables are the ones FontBox loaded from its Scripts.txt.
package D9;

import com.tom_roush.fontbox.ttf.OpenTypeScript;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class M_2 {
    public static final HashMap a;
    public static final int[] b;
    public static final String[] c;

    static {
        try {
            a = new HashMap((Map) read("UNICODE_SCRIPT_TO_OPENTYPE_TAG_MAP"));
            b = (int[]) read("unicodeRangeStarts");
            c = (String[]) read("unicodeRangeScripts");
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private M_2() {
    }

    private static Object read(String name) throws ReflectiveOperationException {
        // Touching the class runs its static loader first.
        OpenTypeScript.getScriptTags(0);
        Field field = OpenTypeScript.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
