package app.auth;

import android.util.Base64;

import api.MemberApi;

import app.async.ActionHandler;
import app.paging.ui.AppConfig;
import app.pets2.UserRepository;
import app.work.TaskDispatcher;

import app.glide.ApiClients;

import com.garlador.client.data.AppCache;
import com.garlador.client.data.CacheStore;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.network.data.ResponseData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Retrofit;

/**
 * Account sign-in: the member API, the password encryption the server expects, and storing the
 * session a successful login returns.
 */
public final class AuthSessionManager {
    public static volatile AuthSessionManager instance;

    public final Retrofit apiFactory;
    public final MemberApi api;

    private AuthSessionManager() {
        apiFactory = ApiClients.getApi();
        api = apiFactory.create(MemberApi.class);
    }

    public static AuthSessionManager getInstance() {
        if (instance == null) {
            synchronized (AuthSessionManager.class) {
                if (instance == null) {
                    instance = new AuthSessionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Encrypts the password with the AES key handed out by v1/startup (stored under "aes"), as
     * Base64 text. Before startup has answered there is no key, and the call fails.
     */
    public String encryptPassword(String password) {
        String aesKey = (String) ((ConcurrentHashMap) CacheStore.getInstance().store).get("aes");
        if (aesKey == null) {
            throw new IllegalStateException("no aes key, startup has not finished");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(password.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("password encryption failed", e);
        }
    }

    /**
     * Keeps the session of a successful login: the token in memory and in the "token" preference,
     * and, when the response names the member, the member record and the member's own database
     * file.
     */
    public static void saveLoginSession(ResponseData response) {
        JsonObject data = (JsonObject) response.getData();
        if (data == null) {
            return;
        }
        JsonElement token = data.get("token");
        if (token != null && !token.isJsonNull()) {
            AppCache appCache = AppCache.getInstance();
            appCache.memory.value = token.getAsString();
            appCache.putString("token", token.getAsString());
        }
        JsonElement memberId = data.get("memberId");
        if (memberId != null && !memberId.isJsonNull()) {
            // As the startup path: the member record is fetched (here before the login goes on)
            // and, once it is stored, the member counts as signed in.
            UserRepository.getInstance().createOnlineUserObservable().blockingSubscribe(new ActionHandler(3), new TaskDispatcher(25));
            AppConfig.firstLaunch = UserRepository.getOnlineUser() != null;
            AppDatabase.switchDatabase(memberId.getAsLong());
        }
    }

    /**
     * Ends the session on the device after the server accepted the logout: the member's tables are
     * emptied, the token (memory and "token" preference) and the stored "onlineuser" removed, the
     * member no longer counts as signed in, and no member database stays selected.
     */
    public void clearSession() {
        AppDatabase.getInstance().clearAllTables();
        AppCache appCache = AppCache.getInstance();
        appCache.memory.value = "";
        appCache.remove("token");
        appCache.remove("onlineuser");
        AppConfig.firstLaunch = Boolean.FALSE;
        AppDatabase.switchDatabase(null);
    }
}
