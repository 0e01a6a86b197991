package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

/**
 * 已保存的 Google 登录账号存储：账号和登录选项以 JSON 字符串存在应用私有偏好里。
 */
public final class SignInStore {

    public static final ReentrantLock INSTANCE_LOCK = new ReentrantLock();

    public static SignInStore instance;

    /** Held around every edit of prefs. */
    public final ReentrantLock lock = new ReentrantLock();

    public final SharedPreferences prefs;

    /** The default account key read by loadSavedAccount, or null when none is saved. */
    public String savedAccountKey;

    public SignInStore(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static SignInStore getInstance(Context context) {
        INSTANCE_LOCK.lock();
        try {
            if (instance == null) {
                instance = new SignInStore(context.getApplicationContext());
            }
            return instance;
        } finally {
            INSTANCE_LOCK.unlock();
        }
    }

    /** The entry key of a value stored per account, e.g. "googleSignInOptions:<account key>". */
    public static String keyFor(String prefix, String accountKey) {
        return prefix + ":" + accountKey;
    }

    public String get(String key) {
        lock.lock();
        try {
            return prefs.getString(key, null);
        } finally {
            lock.unlock();
        }
    }

    /** Reads which account was signed in last. */
    public void loadSavedAccount() {
        savedAccountKey = get("defaultGoogleSignInAccount");
    }
}
