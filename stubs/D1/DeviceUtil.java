// Stand-in for Blankj AndroidUtilCode's RomUtils (com.blankj:utilcodex, served) under the name the
// app's inlined copy of getRomInfo uses: the brand lists, the cached RomInfo and the brand and
// system-property helpers that are private in the library.
package D1;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import app.db.query.RomInfo;

public final class DeviceUtil {
    public static final String[] ROM_HUAWEI = {"huawei"};
    public static final String[] ROM_VIVO = {"vivo"};
    public static final String[] ROM_XIAOMI = {"xiaomi"};
    public static final String[] ROM_OPPO = {"oppo"};
    public static final String[] ROM_LEECO = {"leeco", "letv"};
    public static final String[] ROM_360 = {"360", "qiku"};
    public static final String[] ROM_ZTE = {"zte"};
    public static final String[] ROM_ONEPLUS = {"oneplus"};
    public static final String[] ROM_NUBIA = {"nubia"};
    public static final String[] ROM_COOLPAD = {"coolpad", "yulong"};
    public static final String[] ROM_LG = {"lg", "lge"};
    public static final String[] ROM_GOOGLE = {"google"};
    public static final String[] ROM_SAMSUNG = {"samsung"};
    public static final String[] ROM_MEIZU = {"meizu"};
    public static final String[] ROM_LENOVO = {"lenovo"};
    public static final String[] ROM_SMARTISAN = {"smartisan", "deltainno"};
    public static final String[] ROM_HTC = {"htc"};
    public static final String[] ROM_SONY = {"sony"};
    public static final String[] ROM_GIONEE = {"gionee", "amigo"};
    public static final String[] ROM_MOTOROLA = {"motorola"};

    public static RomInfo romInfo;

    private DeviceUtil() {
    }

    public static Application getApp() {
        return Utils.getApp();
    }

    public static boolean isSpace(String s) {
        return StringUtils.isSpace(s);
    }

    /** Whether the brand or manufacturer (lower case) is one of names. */
    public static boolean isRightRom(String brand, String manufacturer, String... names) {
        for (String name : names) {
            if (brand.contains(name) || manufacturer.contains(name)) {
                return true;
            }
        }
        return false;
    }

    /** The system property, or "unknown" (or Build.DISPLAY for an empty value). */
    public static String getRomVersion(String propertyName) {
        String value = "";
        if (!TextUtils.isEmpty(propertyName)) {
            value = getSystemProperty(propertyName);
        }
        if (TextUtils.isEmpty(value) || value.equals("unknown")) {
            try {
                String display = Build.DISPLAY;
                if (!TextUtils.isEmpty(display)) {
                    value = display.toLowerCase();
                }
            } catch (Throwable ignore) {
                // Build.DISPLAY unreadable: keep the property value.
            }
        }
        return TextUtils.isEmpty(value) ? "unknown" : value;
    }

    /**
     * This stub asks SystemProperties.get by reflection first and runs getprop only if that gives
     * nothing, and never reads the build.prop file. AndroidUtilCode's RomUtils instead tries
     * getprop first, then build.prop, and uses reflection only below API 28. Any failure gives "",
     * which getRomVersion then replaces with Build.DISPLAY or "unknown".
     */
    private static String getSystemProperty(String name) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Object value = properties.getMethod("get", String.class, String.class).invoke(null, name, "");
            if (value != null && !TextUtils.isEmpty(value.toString())) {
                return value.toString();
            }
        } catch (Exception ignore) {
            // Hidden API unavailable: fall back to getprop.
        }
        try {
            Process process = Runtime.getRuntime().exec("getprop " + name);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024)) {
                String line = reader.readLine();
                return line == null ? "" : line;
            }
        } catch (Exception e) {
            return "";
        }
    }
}
