// Stand-in for androidx.multidex MultiDex's installer under a cleaner name. A VM of version 2.1 or
// later (ART, or the JVM a Robolectric test runs on) loads every dex file itself, so
// vmSupportsMultidex is true there and nothing is installed. On an older Dalvik VM the secondary
// dex files (classes2.dex, classes3.dex, ...) are extracted from the APK into
// code_cache/secondary-dexes and appended to the class loader's dex elements.
package multidex;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import dex.DexState;

public final class DexInstaller {
    public static final boolean vmSupportsMultidex = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private DexInstaller() {
    }

    /**
     * Reads the leading "major.minor" of the VM version: "2.1.0" and "17.0.9+9" pass, "1.6.0"
     * and a missing version do not.
     */
    static boolean isVmMultidexCapable(String versionString) {
        boolean capable = false;
        if (versionString != null) {
            Matcher matcher = Pattern.compile("(\\d+)\\.(\\d+)").matcher(versionString);
            if (matcher.lookingAt()) {
                try {
                    int major = Integer.parseInt(matcher.group(1));
                    int minor = Integer.parseInt(matcher.group(2));
                    capable = major > 2 || (major == 2 && minor >= 1);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        Log.i("MultiDex", "VM with version " + versionString + (capable ? " has multidex support" : " does not have multidex support"));
        return capable;
    }

    public static void doInstallation(Context context, File sourceApk, File dataDir) throws Exception {
        LinkedList installed = DexState.queue;
        synchronized (installed) {
            if (installed.contains(sourceApk)) {
                return;
            }
            installed.add(sourceApk);

            ClassLoader loader = context.getClassLoader();
            if (loader == null || findField(loader, "pathList") == null) {
                Log.e("MultiDex", "Context class loader is null or not dex-capable. Must be running in test mode. Skip patching.");
                return;
            }
            // The library first deletes the old secondary-dexes folder under the app's files
            // directory; this stub never does.
            File dexDir = new File(new File(dataDir, "code_cache"), "secondary-dexes");
            if (!dexDir.isDirectory() && !dexDir.mkdirs()) {
                throw new IOException("Failed to create dex directory " + dexDir.getPath());
            }
            ArrayList<File> files = extract(sourceApk, dexDir);
            if (!files.isEmpty()) {
                install(loader, files, dexDir);
            }
        }
    }

    /**
     * Each classesN.dex of the APK becomes a zip holding one classes.dex entry. A zip newer than
     * the APK is kept from an earlier start.
     */
    private static ArrayList<File> extract(File sourceApk, File dexDir) throws IOException {
        ArrayList<File> files = new ArrayList<>();
        try (ZipFile apk = new ZipFile(sourceApk)) {
            for (int i = 2; ; i++) {
                ZipEntry entry = apk.getEntry("classes" + i + ".dex");
                if (entry == null) {
                    break;
                }
                File out = new File(dexDir, sourceApk.getName() + ".classes" + i + ".zip");
                // A zip is reused whenever it is a file newer than the APK. The library instead
                // extracts under a lock file and checks a CRC and timestamp kept in shared
                // preferences. It also verifies each zip and retries a failed extraction.
                if (!out.isFile() || out.lastModified() < sourceApk.lastModified()) {
                    File tmp = File.createTempFile("tmp-" + out.getName(), ".zip", dexDir);
                    try (InputStream in = apk.getInputStream(entry);
                         ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(tmp))) {
                        ZipEntry dex = new ZipEntry("classes.dex");
                        dex.setTime(entry.getTime());
                        zip.putNextEntry(dex);
                        byte[] buffer = new byte[16384];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            zip.write(buffer, 0, n);
                        }
                        zip.closeEntry();
                    }
                    if (!tmp.renameTo(out)) {
                        tmp.delete();
                        throw new IOException("Failed to rename " + tmp.getPath() + " to " + out.getPath());
                    }
                }
                files.add(out);
            }
        }
        return files;
    }

    /** Appends the new dex elements made by DexPathList.makeDexElements to pathList.dexElements. */
    private static void install(ClassLoader loader, ArrayList<File> files, File dexDir) throws Exception {
        Object pathList = findField(loader, "pathList").get(loader);
        ArrayList<IOException> suppressed = new ArrayList<>();
        Method make = findMethod(pathList, "makeDexElements", ArrayList.class, File.class, ArrayList.class);
        Object[] added = (Object[]) make.invoke(pathList, new ArrayList<>(files), dexDir, suppressed);
        Field elementsField = findField(pathList, "dexElements");
        Object[] original = (Object[]) elementsField.get(pathList);
        Object[] combined = (Object[]) Array.newInstance(original.getClass().getComponentType(), original.length + added.length);
        System.arraycopy(original, 0, combined, 0, original.length);
        System.arraycopy(added, 0, combined, original.length, added.length);
        elementsField.set(pathList, combined);
        // The library also adds these exceptions to pathList's dexElementsSuppressedExceptions
        // before throwing; this stub only logs them.
        if (!suppressed.isEmpty()) {
            for (IOException e : suppressed) {
                Log.w("MultiDex", "Exception in makeDexElement", e);
            }
            throw new IOException("I/O exception during makeDexElement", suppressed.get(0));
        }
    }

    private static Field findField(Object instance, String name) {
        for (Class<?> c = instance.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    private static Method findMethod(Object instance, String name, Class<?>... types) throws NoSuchMethodException {
        for (Class<?> c = instance.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, types);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
            }
        }
        throw new NoSuchMethodException("Method " + name + " not found in " + instance.getClass());
    }
}
