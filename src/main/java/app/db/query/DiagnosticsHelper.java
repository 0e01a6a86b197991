/*
 * Multi-purpose helper whose kind, set by each constructor, decides what its three untyped slots
 * hold and which methods apply. For PDF cross-reference parsing (kind 4), source maps section
 * offsets to entries: putXrefObject opens a section, addXrefEntry fills the open one, and
 * buildXrefTable, called once at the end, follows the Prev chain and merges the sections into
 * xrefTable. Kind 5 posts lifecycle-event runnables on a Handler, kind 3 writes a note image and
 * checks it against a size quota, and kind 1 makes toString build a device and app report. Kinds
 * 0, 2, 6 and 7 only store their arguments.
 */
package app.db.query;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;

import com.garlador.client.db.AppDatabase_Impl;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import D1.DeviceUtil;
import J1.Listener;
import J1.Session;
import La.EmitterSource;
import app.notes.NoteEditViewModel;
import app.util3.AndroidUtils;
import Q3.FileProvider2;
import com.tom_roush.pdfbox.cos.COSName;
import R9.ObjectKey;
import R9.PdfDictionary;
import U9.XrefEntry;
import Wa.ResultEmitter;
import Y2.HeaderHolder;
import Z1.Settings;
import app.pets2.VipInfo;

public final class DiagnosticsHelper implements EmitterSource {
    /**
     * Selects the role. Only the value 1 changes toString; the other methods rely on the caller
     * having built the matching kind.
     */
    public final int kind;
    /**
     * By role: the offset-to-section map (4), the lifecycle registry (5), the note's view (3), the
     * report title (1), or a constructor argument.
     */
    public Object source;
    /**
     * By role: the currently open section (4), the Handler (5), the file path (3), or the
     * LinkedHashMap of report lines (1).
     */
    public Object handler;
    /**
     * By role: the merged table once built (4), the last posted runnable (5), the note view model
     * (3), or the LinkedHashMap printed by formatEntries.
     */
    public Object xrefTable;

    public DiagnosticsHelper(AppDatabase_Impl database) {
        kind = 0;
        this.source = database;
        this.handler = new MultiEntityInsertAdapter2(29);
        this.xrefTable = new MultiEntityInsertAdapter(0);
    }

    /**
     * Only kind 4 sets anything: an empty offset map, with no open section and no merged table.
     * Other kinds leave all three slots null.
     */
    public DiagnosticsHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.source = new HashMap();
                this.handler = null;
                this.xrefTable = null;
                break;
            default:
                break;
        }
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must be constructed on
     * a thread that has one.
     */
    public DiagnosticsHelper(androidx.lifecycle.LifecycleOwner owner) {
        this.kind = 5;
        this.source = new androidx.lifecycle.LifecycleRegistry(owner);
        this.handler = new Handler();
    }

    public DiagnosticsHelper(NoteEditViewModel viewModel, View view, String path) {
        this.kind = 3;
        this.xrefTable = viewModel;
        this.source = view;
        this.handler = path;
    }

    /**
     * Stores the context, its package name and the header holder's values.
     */
    public DiagnosticsHelper(Context context, HeaderHolder headerHolder) {
        this.kind = 6;
        this.source = context;
        this.handler = context.getPackageName();
        this.xrefTable = headerHolder.values;
    }


    public DiagnosticsHelper(Session session, Settings settings, Listener listener) {
        this.kind = 2;
        this.xrefTable = session;
        this.handler = settings;
        this.source = listener;
    }

    public DiagnosticsHelper(
            Method constructor,
            Method createService,
            Method createUploadList) {
        this.kind = 7;
        this.source = constructor;
        this.handler = createService;
        this.xrefTable = createUploadList;
    }

    /**
     * Writes one "key: value" line per entry in insertion order, so {a=1, b=2} gives "a: 1\nb:
     * 2\n". An empty map gives an empty string.
     */
    public String formatEntries() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : ((LinkedHashMap<String, String>) xrefTable).entrySet()) {
            sb.append(entry.getKey());
            sb.append(": ");
            sb.append(entry.getValue());
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * Opens a new section: it becomes the target of later addXrefEntry calls and is stored under
     * its file offset. A second section at the same offset replaces the first one in the map.
     */
    public void putXrefObject(int generation, long offset) {
        handler = new XrefEntry();
        ((HashMap<Long, XrefEntry>)source).put(offset, (XrefEntry)handler);
        ((XrefEntry)handler).generation = generation;
    }

    /**
     * Runs the previous runnable directly before posting the new one, so an earlier event is
     * dispatched before this one. The new runnable goes to the front of the handler queue and is
     * kept for the next call.
     */
    public void postRunnable(androidx.lifecycle.Lifecycle.Event event) {
        androidx.lifecycle.DispatchRunnable last = (androidx.lifecycle.DispatchRunnable) this.xrefTable;
        if (last != null) {
            last.run();
        }
        androidx.lifecycle.DispatchRunnable runnable =
                new androidx.lifecycle.DispatchRunnable((androidx.lifecycle.LifecycleRegistry) this.source, event);
        xrefTable = runnable;
        Handler handler = (Handler) this.handler;
        handler.postAtFrontOfQueue(runnable);

    }

    /**
     * One-shot build of the merged table from the sections collected by putXrefObject.
     */
    public void buildXrefTable(long startxref) {
        // A non-null merged table means the table was already built; a second call keeps the first
        // result.
        if (((XrefEntry)xrefTable) != null) {
            Log.w("PdfBox-Android", "Method must be called only ones with last startxref value.");
            return;
        }
        xrefTable = new XrefEntry();
        ((XrefEntry)xrefTable).trailer = new PdfDictionary();
        HashMap<Long, XrefEntry> xrefOffset = ((HashMap<Long, XrefEntry>)source);
        // The generation of the merged table is copied from the section at startxref.
        XrefEntry xrefEntry = xrefOffset.get(startxref);
        List<Long> objStmOffsets = new ArrayList<>();
        if (xrefEntry != null) {
            ((XrefEntry)xrefTable).generation = xrefEntry.generation;
            objStmOffsets.add(startxref);
            // Follow the 'Prev' chain back through the earlier xref sections
            while (true) {
                // The walk stops at a missing trailer, at a Prev of -1 (no Prev), or at a Prev
                // offset with no section.
                if (xrefEntry.trailer != null) {
                    long prev = xrefEntry.trailer.getLong(COSName.PREV);
                    if (prev != -1) {
                        xrefEntry = xrefOffset.get(prev);
                        if (xrefEntry != null) {
                            objStmOffsets.add(prev);
                            // Caps the walk at the number of known sections, so a Prev cycle such
                            // as 900 → 500 → 900 still ends.
                            if (objStmOffsets.size() >= xrefOffset.size()) {
                                break;
                            }
                        } else {
                            Log.w(
                                    "PdfBox-Android",
                                    "Did not found XRef object pointed to by 'Prev' key at position " + prev);
                            break;
                        }
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }
            // Reversing puts the oldest section first: with startxref 900 whose Prev is 500, the
            // order becomes 500, 900, and 900 is merged last.
            Collections.reverse(objStmOffsets);
        } else {
            Log.w(
                    "PdfBox-Android",
                    "Did not found XRef object at specified startxref position " + startxref);
            // With no section at startxref, every known section is used, in ascending offset
            // order.
            objStmOffsets.addAll(xrefOffset.keySet());
            Collections.sort(objStmOffsets);
        }
        // Sections are merged in list order, and putAll lets a later section's offset replace an
        // earlier one for the same object key.
        for (long objStmOffset : objStmOffsets) {
            XrefEntry xref = xrefOffset.get(objStmOffset);
            if (xref.trailer != null) {
                ((XrefEntry)xrefTable).trailer.mergeWith(xref.trailer);
            }
            ((XrefEntry)xrefTable).offsets.putAll(xref.offsets);
        }
    }

    /**
     * Records an object's offset in the open section. The first offset stored for a key is kept
     * and later duplicates are ignored; with no open section the call only logs.
     */
    public void addXrefEntry(ObjectKey xrefEntry, long privLocation) {
        if (((XrefEntry)handler) == null) {
            Log.w(
                    "PdfBox-Android",
                    "Cannot add XRef entry for '"
                            + xrefEntry.number
                            + "' because XRef start was not signalled.");
        } else if (!((XrefEntry)handler).offsets.containsKey(xrefEntry)) {
            ((XrefEntry)handler).offsets.put(xrefEntry, privLocation);
        }
    }

    /**
     * Writes the note's image to a cache file, then checks its size against the quota before
     * handing the file to the emitter.
     */
    @Override
    public void captureImage(ResultEmitter emitter) {
        View view = (View) source;
        Context context = view.getContext();
        // The name is a random number below 1000, an underscore and a timestamp, which lowers the
        // chance of two captures using the same file.
        String tempFile = context.getCacheDir() + "/" + new Random().nextInt(1000) + "_" +
                DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(AndroidUtils.getLocale())) + ".jpg";
        // Writes through the stored path; a null or empty result ends the capture with an error
        // and no file.
        String filePath = FileProvider2.writeFile(view.getContext(), (String) handler, tempFile);
        if (filePath == null || filePath.isEmpty()) {
            emitter.onError(new Throwable("create file fail!"));
            return;
        }
        File file = new File(filePath);
        // The limit is 1 MiB unless the view model holds a quota.
        long maxMemoFileSize = 1L;
        VipInfo vipInfo = ((NoteEditViewModel)xrefTable).fileQuota;
        if (vipInfo != null) {
            maxMemoFileSize = vipInfo.memoFileSize;
        }
        // Integer division floors to whole MiB: a 2.9 MiB file counts as 2, and 2 > 2 is false, so
        // it passes a limit of 2.
        long fileSizeM = file.length() / 1024 / 1024;
        if (fileSizeM > maxMemoFileSize) {
            emitter.onError(new Throwable(AndroidUtils.getString(2132018314)));
        }
        emitter.onSuccess(file);
    }

    /**
     * Kind 1 builds a report of header lines, ROM, device and app version, and extra entries.
     * Every other kind falls back to Object.toString.
     */
    @Override
    public String toString() {
        switch(this.kind) {
            case 1:
            {
                StringBuilder sb = new StringBuilder();
                // The same banner closes the report at the end.
                String head = "************* " + (String) source + " Head ****************\n";
                sb.append(head);
                for (Map.Entry<String, String> entry : ((LinkedHashMap<String, String>) handler).entrySet()) {
                    sb.append(entry.getKey());
                    sb.append(": ");
                    sb.append(entry.getValue());
                    sb.append("\n");
                }
                sb.append("Rom Info           : ");
                // Stays "unknown" unless Build.MANUFACTURER is non-empty, and is then lower-cased;
                // the brand gets the same treatment.
                String manufacturer = "unknown";
                RomInfo info = DeviceUtil.romInfo;
                String versionName = "";
                // The ROM is detected once and cached
                if (info == null) {
                    // The static field is assigned before detection, and the branches below fill
                    // in its name and version.
                    DeviceUtil.romInfo = new RomInfo();
                    String brand;
                    try {
                        String value = Build.BRAND;
                        if (!TextUtils.isEmpty(value)) {
                            brand = value.toLowerCase();
                        } else {
                            brand = "unknown";
                        }
                    } catch (Throwable e) {
                        brand = "unknown";
                    }
                    try {
                        String value = Build.MANUFACTURER;
                        if (!TextUtils.isEmpty(value)) {
                            manufacturer = value.toLowerCase();
                        }
                    } catch (Throwable e) {
                    }
                    // Vendor lists are tried in a fixed order and the first match wins. Each of
                    // these first branches reads a vendor-specific system property for the
                    // version.
                    if (DeviceUtil.isRightRom(brand, manufacturer, DeviceUtil.ROM_HUAWEI)) {
                        DeviceUtil.romInfo.name = DeviceUtil.ROM_HUAWEI[0];
                        String version = DeviceUtil.getRomVersion("ro.build.version.emui");
                        // Keeps the text after the first underscore: "X_1.2" gives "1.2". A value
                        // with no underscore is kept whole.
                        String[] parts = version.split("_");
                        if (parts.length > 1) {
                            DeviceUtil.romInfo.version = parts[1];
                        } else {
                            DeviceUtil.romInfo.version = version;
                        }
                    } else if (DeviceUtil.isRightRom(brand, manufacturer, DeviceUtil.ROM_VIVO)) {
                        DeviceUtil.romInfo.name = DeviceUtil.ROM_VIVO[0];
                        DeviceUtil.romInfo.version = DeviceUtil.getRomVersion("ro.vivo.os.build.display.id");
                    } else if (DeviceUtil.isRightRom(brand, manufacturer, DeviceUtil.ROM_XIAOMI)) {
                        DeviceUtil.romInfo.name = DeviceUtil.ROM_XIAOMI[0];
                        DeviceUtil.romInfo.version = DeviceUtil.getRomVersion("ro.build.version.incremental");
                    } else if (DeviceUtil.isRightRom(brand, manufacturer, DeviceUtil.ROM_OPPO)) {
                        DeviceUtil.romInfo.name = DeviceUtil.ROM_OPPO[0];
                        DeviceUtil.romInfo.version = DeviceUtil.getRomVersion("ro.build.version.opporom");
                    } else if (DeviceUtil.isRightRom(brand, manufacturer, DeviceUtil.ROM_LEECO)) {
                        DeviceUtil.romInfo.name = DeviceUtil.ROM_LEECO[0];
                        DeviceUtil.romInfo.version = DeviceUtil.getRomVersion("ro.letv.release.version");
                    } else if (DeviceUtil.isRightRom(brand, manufacturer, DeviceUtil.ROM_360)) {
                        DeviceUtil.romInfo.name = DeviceUtil.ROM_360[0];
                        DeviceUtil.romInfo.version = DeviceUtil.getRomVersion("ro.build.uiversion");
                    } else if (DeviceUtil.isRightRom(brand, manufacturer, DeviceUtil.ROM_ZTE)) {
                        DeviceUtil.romInfo.name = DeviceUtil.ROM_ZTE[0];
                        DeviceUtil.romInfo.version = DeviceUtil.getRomVersion("ro.build.MiFavor_version");
                    } else if (DeviceUtil.isRightRom(brand, manufacturer, DeviceUtil.ROM_ONEPLUS)) {
                        DeviceUtil.romInfo.name = DeviceUtil.ROM_ONEPLUS[0];
                        DeviceUtil.romInfo.version = DeviceUtil.getRomVersion("ro.rom.version");
                    } else if (DeviceUtil.isRightRom(brand, manufacturer, DeviceUtil.ROM_NUBIA)) {
                        DeviceUtil.romInfo.name = DeviceUtil.ROM_NUBIA[0];
                        DeviceUtil.romInfo.version = DeviceUtil.getRomVersion("ro.build.rom.id");
                    } else {
                        // These vendors get only a name, and their version comes from
                        // getRomVersion(""). A device matching none of them is named by its
                        // manufacturer string.
                        if (DeviceUtil.isRightRom(brand, manufacturer, DeviceUtil.ROM_COOLPAD)) {
                            DeviceUtil.romInfo.name = DeviceUtil.ROM_COOLPAD[0];
                        } else if (DeviceUtil.isRightRom(brand, manufacturer, DeviceUtil.ROM_LG)) {
                            DeviceUtil.romInfo.name = DeviceUtil.ROM_LG[0];
                        } else if (DeviceUtil.isRightRom(brand, manufacturer, DeviceUtil.ROM_GOOGLE)) {
                            DeviceUtil.romInfo.name = DeviceUtil.ROM_GOOGLE[0];
                        } else if (DeviceUtil.isRightRom(brand, manufacturer, DeviceUtil.ROM_SAMSUNG)) {
                            DeviceUtil.romInfo.name = DeviceUtil.ROM_SAMSUNG[0];
                        } else if (DeviceUtil.isRightRom(brand, manufacturer, DeviceUtil.ROM_MEIZU)) {
                            DeviceUtil.romInfo.name = DeviceUtil.ROM_MEIZU[0];
                        } else if (DeviceUtil.isRightRom(brand, manufacturer, DeviceUtil.ROM_LENOVO)) {
                            DeviceUtil.romInfo.name = DeviceUtil.ROM_LENOVO[0];
                        } else if (DeviceUtil.isRightRom(brand, manufacturer, DeviceUtil.ROM_SMARTISAN)) {
                            DeviceUtil.romInfo.name = DeviceUtil.ROM_SMARTISAN[0];
                        } else if (DeviceUtil.isRightRom(brand, manufacturer, DeviceUtil.ROM_HTC)) {
                            DeviceUtil.romInfo.name = DeviceUtil.ROM_HTC[0];
                        } else if (DeviceUtil.isRightRom(brand, manufacturer, DeviceUtil.ROM_SONY)) {
                            DeviceUtil.romInfo.name = DeviceUtil.ROM_SONY[0];
                        } else if (DeviceUtil.isRightRom(brand, manufacturer, DeviceUtil.ROM_GIONEE)) {
                            DeviceUtil.romInfo.name = DeviceUtil.ROM_GIONEE[0];
                        } else if (DeviceUtil.isRightRom(brand, manufacturer, DeviceUtil.ROM_MOTOROLA)) {
                            DeviceUtil.romInfo.name = DeviceUtil.ROM_MOTOROLA[0];
                        } else {
                            DeviceUtil.romInfo.name = manufacturer;
                        }
                        DeviceUtil.romInfo.version = DeviceUtil.getRomVersion("");
                    }
                    info = DeviceUtil.romInfo;
                }
                sb.append(info)
                        .append("\nDevice Manufacturer: ")
                        .append(Build.MANUFACTURER)
                        .append("\nDevice Model       : ")
                        .append(Build.MODEL)
                        .append("\nAndroid Version    : ")
                        .append(Build.VERSION.RELEASE)
                        .append("\nAndroid SDK        : ")
                        .append(Build.VERSION.SDK_INT)
                        .append("\nApp VersionName    : ");
                // versionName stays empty if the package name is blank or the lookup fails. A null
                // versionName from PackageInfo is appended as "null".
                String packageName = DeviceUtil.getApp().getPackageName();
                if (!DeviceUtil.isSpace(packageName)) {
                    try {
                        PackageInfo packageInfo = DeviceUtil.getApp().getPackageManager().getPackageInfo(packageName, 0);
                        if (packageInfo != null) {
                            versionName = packageInfo.versionName;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                sb.append(versionName)
                        .append("\nApp VersionCode    : ");
                // versionCode is -1 if the package name is blank, the PackageInfo is null, or the
                // package is not found.
                String codePackageName = DeviceUtil.getApp().getPackageName();
                int versionCode;
                if (!DeviceUtil.isSpace(codePackageName)) {
                    try {
                        PackageInfo packageInfo = DeviceUtil.getApp().getPackageManager().getPackageInfo(codePackageName, 0);
                        if (packageInfo != null) {
                            versionCode = packageInfo.versionCode;
                        } else {
                            versionCode = -1;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        versionCode = -1;
                    }
                } else {
                    versionCode = -1;
                }
                // The report ends with the xrefTable entries and the banner line again.
                sb.append(versionCode)
                        .append("\n")
                        .append(formatEntries())
                        .append(head)
                        .append("\n");
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }
}
