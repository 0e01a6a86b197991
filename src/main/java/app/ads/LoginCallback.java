/*
 * Turns the server's startup response into session state: the token, an AES key, URL settings, an
 * upgrade notice, the member database and two sale flags, written to AppCache, a CacheStore map
 * and static AppConfig fields. The mode chosen at construction selects what accept does. Mode 0
 * handles a response; any other mode takes a Throwable and falls back on values cached by an
 * earlier success. apply ignores mode, stores only the token, key and sale flags, and returns the
 * key.
 */
package app.ads;

import app.async.ActionHandler;
import app.paging.ui.AppConfig;
import app.util3.WebNavigator;
import app.work.TaskDispatcher;
import app.pets2.UserRepository;

import android.util.Log;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garlador.client.data.AppCache;
import com.garlador.client.data.CacheStore;
import com.garlador.client.data.PreferenceReader;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.concurrent.ConcurrentHashMap;

public final class LoginCallback implements Pa.b_2, Pa.c_2 {
    /**
     * Selects the accept branch; SessionManager builds this with 0 for responses, 1 for errors and
     * 2 for login.
     */
    public final int mode;
    public final SessionManager owner;

    public LoginCallback(SessionManager owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void accept(Object obj) {
        switch (mode) {
            case 0:
                ResponseData<JsonObject> v = (ResponseData<JsonObject>) obj;
                SessionManager sessionManager = owner;
                // A code other than 200 ends here without posting to the owner's live data.
                if (v.getCode() == 200) {
                    // The token, aesKey, urlTerms, urlPrivacy, imageUrlPrefix and urlAccountDelete
                    // members are read without null checks, so a 200 response must contain all of
                    // them.
                    String token = v.getData().get("token").getAsString();
                    AppCache appCache = AppCache.getInstance();
                    appCache.memory.value = token;
                    appCache.putString("token", token);
                    String aesKey = v.getData().get("aesKey").getAsString();
                    ((ConcurrentHashMap) ((CacheStore) sessionManager.appId).store).put("aes", aesKey);
                    AppConfig.avatarUrl = v.getData().get("urlTerms").getAsString();
                    AppConfig.nickname = v.getData().get("urlPrivacy").getAsString();
                    AppConfig.baseUrl = v.getData().get("imageUrlPrefix").getAsString();
                    AppConfig.deleteAccountUrl = v.getData().get("urlAccountDelete").getAsString();
                    // The image root is kept under "image_root" in both the cache and its memory
                    // store; the error branch reads it back from the cache.
                    appCache.putString("image_root", AppConfig.baseUrl);
                    ((ConcurrentHashMap) appCache.memory.store).put("image_root", AppConfig.baseUrl);
                    // A missing or non-object upgrade member clears any earlier stored notice, so
                    // an old one does not stay behind.
                    if (v.getData().get("upgrade") == null || !v.getData().get("upgrade").isJsonObject()) {
                        appCache.remove("app_upgrade_msg");
                    } else {
                        AppConfig.userInfo = v.getData().get("upgrade").getAsJsonObject();
                        appCache.putObject(AppConfig.userInfo, "app_upgrade_msg");
                    }
                    if ((v.getData().get("memberId") != null) && (!v.getData().get("memberId").isJsonNull())) {
                        // Skipped when memberId is absent or JSON null; otherwise the online user
                        // is reloaded and the database is switched to that member's id.
                        UserRepository.getInstance().createOnlineUserObservable().k(eb.f_2.b).h(eb.f_2.b).i(new Ta.d_2(new ActionHandler(3), new TaskDispatcher(25), Ra.a_2.c));
                        AppConfig.firstLaunch = Boolean.TRUE;
                        Long valueOf = v.getData().get("memberId").getAsLong();
                        Log.d("memberId", String.valueOf(valueOf));
                        AppDatabase.switchDatabase(valueOf);
                    }
                    JsonElement jsonElement = v.getData().get("vipSale");
                    if ((jsonElement != null) && (!jsonElement.isJsonNull())) {
                        // Inverted flag: vipSale true gives retryCount 0 and false gives 1, while
                        // a missing or null member leaves the old value.
                        AppConfig.retryCount = !jsonElement.getAsBoolean() ? 1 : 0;
                    }
                    JsonElement jsonElement2 = v.getData().get("vipBagsSale");
                    if ((jsonElement2 != null) && (!jsonElement2.isJsonNull())) {
                        AppConfig.loggedIn = jsonElement2.getAsBoolean();
                    }
                    ((MutableLiveData) sessionManager.app).postValue(Boolean.TRUE);
                    JsonElement jsonElement3 = v.getData().get("tokenCode");
                    if ((jsonElement3 != null) && (!jsonElement3.isJsonNull())) {
                        // Token code 233: drop the stored token
                        if (jsonElement3.getAsInt() == 233) {
                            // The token is cleared both in memory and in the data store before
                            // code 233 is passed to WebNavigator.
                            AppCache tokenCache = AppCache.getInstance();
                            tokenCache.memory.value = "";
                            Preferences.Key<String> key = PreferencesKeys.stringKey("token");
                            tokenCache.dataStore.update(new PreferenceReader(key, 3)).await();
                            WebNavigator.handleCode(null, 233);
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                // Every mode other than 0 lands here, so obj must be a Throwable.
                Throwable th = (Throwable) obj;
                SessionManager sessionManager2 = owner;
                AppConfig.baseUrl = ((AppCache) sessionManager2.preferences).getString("image_root");
                UserEntity userEntity = (UserEntity) AppCache.getInstance().getObject("onlineuser", UserEntity.class);
                // With no cached online user, the database is left unchanged.
                if (userEntity != null) {
                    AppDatabase.switchDatabase(userEntity.getMemberId());
                }
                ((MutableLiveData) sessionManager2.app).postValue(Boolean.TRUE);
                return;
        }
    }

    @Override
    public Object apply(Object v) {
        // A non-200 code returns an empty string and changes nothing.
        ResponseData<JsonObject> v2 = (ResponseData<JsonObject>) v;
        SessionManager session = owner;
        if (v2.getCode() == 200) {
            String token = v2.getData().get("token").getAsString();
            AppCache appCache = AppCache.getInstance();
            appCache.memory.value = token;
            appCache.putString("token", token);
            String aes = v2.getData().get("aesKey").getAsString();
            ((ConcurrentHashMap) ((CacheStore) session.appId).store).put("aes", aes);
            JsonElement json = v2.getData().get("vipSale");
            if ((json != null) && (!json.isJsonNull())) {
                AppConfig.retryCount = !json.getAsBoolean() ? 1 : 0;
            }
            JsonElement josjsonElement = v2.getData().get("vipBagsSale");
            if ((josjsonElement != null) && (!josjsonElement.isJsonNull())) {
                AppConfig.loggedIn = josjsonElement.getAsBoolean();
            }
            return aes;
        } else {
            return "";
        }
    }
}
