/*
 * Combines several roles selected by kind, with the target and source slots holding different
 * types for each. Kind 4 handles the install referrer for the main screen, kind 2 keeps a keyed
 * lock registry that releases and pools locks, and kind 1 has its own toString format. The class
 * also encodes bitmap drawables by delegating to another encoder with a bitmap pool. Methods cast
 * the slots to the types their role expects, so each must be used on an instance built for that
 * role.
 */
package app.db.query;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import checks.Preconditions;
import app.ui.binding.MainNavBinding;
import encoders.BitmapResource;
import encoding.EncodeOptions;
import app.events2.MultiTypeEventHandler;
import app.util3.AndroidUtils;
import app.util3.WebNavigator;

import com.google.android.gms.internal.ads.cd;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.familyShare.FamilyShareCodeActivity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;

import java.io.File;
import java.util.ArrayDeque;
import java.util.HashMap;

public final class TaskHandler implements encoding.ResourceEncoder, com.google.android.gms.internal.measurement.B_2 {
    public final int kind;
    public Object target;
    public Object source;

    public TaskHandler(int i) {
        this.kind = i;
    }

    public TaskHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.source = obj2;
    }

    public void handleInstallReferrer(int i) {
        referrer.Session session = (referrer.Session) this.target;
        // Only response code 0 proceeds. Any other code returns before the try block, so its
        // finally does not run.
        if (i != 0) {
            return;
        }
        try {
            Bundle bundle = (Bundle) session.fetch().payload;
            String string = bundle.getString("install_referrer");
            // The install begin timestamp is cached under appInstallTime before any parsing, and
            // the same value is the time passed to tracking.
            Long j = bundle.getLong("install_begin_timestamp_seconds");
            AppCache.getInstance().putObject(j, "appInstallTime");
            // Scans the &-separated referrer parameters. The first utm_medium value wrapped in $
            // signs is tracked without them, and one wrapped in ! signs opens the family join page
            // with the code; either match ends the method. For example,
            // utm_source=x&utm_medium=$abc1$ tracks abc1. A missing referrer string throws here
            // and the catch swallows it.
            for (String str : string.split("&")) {
                if (str.contains("utm_medium")) {
                    String replace = str.replace("utm_medium=", "");
                    if (replace.matches("^\\$[A-Za-z\\d]+\\$$")) {
                        tracking.Tracker.getInstance().track(replace.replaceAll("\\$", ""), j, false).send();
                        return;
                    } else if (replace.matches("^\\![A-Za-z\\d]+\\!$")) {
                        MainActivity instance = MainActivity.instance;
                        View view = ((MainNavBinding) ((MainActivity) this.source).binding).root;
                        String replaceAll = replace.replaceAll("\\!", "");
                        int i2 = FamilyShareCodeActivity.defaultValue;
                        WebNavigator.openUrl(view, "https://www.petharbor.example/app/family/join?code=" + replaceAll);
                        return;
                    }
                }
            }
            // Without a referrer match, the clipboard is checked for a code between either marker
            // pair. The added 11 and 9 are the lengths of the opening markers, so the substring is
            // the code alone. After a code is used, the clipboard is overwritten with an empty
            // string.
            String clipboardText = AndroidUtils.getClipboardText();
            if (clipboardText != null) {
                if (clipboardText.matches("\\$PetHarbor<[A-Za-z\\d]+>PetHarbor\\$")) {
                    tracking.Tracker.getInstance().track(clipboardText.substring(clipboardText.indexOf("$PetHarbor<") + 11, clipboardText.indexOf(">PetHarbor$")), j, false).send();
                    AndroidUtils.copyToClipboard("");
                } else if (clipboardText.matches("\\!PetLens<[A-Za-z\\d]+>PetLens\\!")) {
                    String substring = clipboardText.substring(clipboardText.indexOf("!PetLens<") + 9, clipboardText.indexOf(">PetLens!"));
                    MainActivity instance2 = MainActivity.instance;
                    View view2 = ((MainNavBinding) ((MainActivity) this.source).binding).root;
                    int i3 = FamilyShareCodeActivity.defaultValue;
                    WebNavigator.openUrl(view2, "https://www.petharbor.example/app/family/join?code=" + substring);
                    AndroidUtils.copyToClipboard("");
                }
            }
        } catch (Exception e) {
            // Failures while reading the referrer are ignored.
        } finally {
            // The session is released on every path.
            session.release();
        }
    }

    @Override
    public cd a(com.google.android.gms.internal.measurement.n_2 n_2Var) {
        cd q = ((cd) this.target).q();
        q.w((String) this.source, n_2Var);
        return q;
    }

    public void unlock(String str) {
        locks.KeyedLock keyedLock;
        synchronized (this) {
            // A key with no entry in the map fails the null check.
            Object obj = ((HashMap) this.target).get(str);
            Preconditions.checkNotNull(obj, "Argument must not be null");
            keyedLock = (locks.KeyedLock) obj;
            int i = keyedLock.interestedThreads;
            // Each unlock drops one interested thread. At zero the lock leaves the map and returns
            // to a pool capped at 10. For example, with two holders of a key, the first unlock
            // keeps it mapped and the second frees it.
            if (i >= 1) {
                int i2 = i - 1;
                keyedLock.interestedThreads = i2;
                if (i2 == 0) {
                    locks.KeyedLock keyedLock2 = (locks.KeyedLock) ((HashMap) this.target).remove(str);
                    if (keyedLock2.equals(keyedLock)) {
                        MultiTypeEventHandler multiTypeEventHandler = (MultiTypeEventHandler) this.source;
                        synchronized (((ArrayDeque) multiTypeEventHandler.target)) {
                            if (((ArrayDeque) multiTypeEventHandler.target).size() < 10) {
                                ((ArrayDeque) multiTypeEventHandler.target).offer(keyedLock2);
                            }
                        }
                    } else {
                        throw new IllegalStateException("Removed the wrong lock, expected to remove: " + keyedLock + ", but actually removed: " + keyedLock2 + ", safeKey: " + str);
                    }
                }
            } else {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + keyedLock.interestedThreads);
            }
        }
        // The mutex is unlocked after leaving the synchronized block, so unlocking does not hold
        // the map lock.
        keyedLock.mutex.unlock();
    }

    @Override
    public boolean encode(Object obj, File file, EncodeOptions encodeOptions) {
        // Unwraps the drawable's Bitmap into a BitmapResource backed by the pool in target, and
        // the encoder in source writes it to the file.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) ((resources.Resource) obj).get();
        boolean h = ((encoders.Encoder) this.source).encode(new BitmapResource((BitmapPool) this.target, bitmapDrawable.getBitmap()), file, encodeOptions);
        return h;
    }

    @Override
    public int getEncodeStrategy(EncodeOptions encodeOptions) {
        return 2;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                // Kind 1 prints the target string as LangSysRecord[langSysTag=...].
                return util.ArrayIterators.format("LangSysRecord[langSysTag=", (String) this.target, "]");
            default:
                return super.toString();
        }
    }

    public TaskHandler() {
        this.kind = 2;
        this.target = new HashMap();
        // Kind 2 starts with an empty key-to-lock map, plus the pool that unlock returns freed
        // locks to.
        this.source = new MultiTypeEventHandler(8);
    }

    public TaskHandler(String str, app.util.ClientBuilder options, apibase.ApiClientKey clientKey) {
        this.kind = 6;
        this.source = str;
        this.target = options;
    }

    public TaskHandler(MainActivity mainActivity, referrer.Session session) {
        this.kind = 4;
        this.source = mainActivity;
        this.target = session;
    }

    public TaskHandler(AppDatabase_Impl appDatabase_Impl) {
        this.kind = 0;
        this.target = appDatabase_Impl;
        this.source = new MultiEntityInsertAdapter2(28);
    }
}
