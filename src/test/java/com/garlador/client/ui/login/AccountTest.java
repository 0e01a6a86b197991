package com.garlador.client.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.garlador.client.ApiServer;
import com.garlador.client.MeTab;
import com.garlador.client.data.AppCache;
import com.garlador.client.data.CacheStore;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.SplashActivity;
import com.garlador.client.ui.aiChat.AiChatTest;
import com.garlador.client.ui.home.HomeFragment;
import com.garlador.client.ui.setting.PersonalInfoActivity;
import com.garlador.client.ui.setting.SettingActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.ads.SessionManager;
import app.auth.AuthSessionManager;
import app.paging.ui.AppConfig;
import app.ui.binding.AccountFormBinding;
import app.ui.binding.ActivityBindingImpl;
import app.ui.binding.FormBinding4;
import app.ui.binding.LoginFormBinding2;
import app.ui.binding.PageToolbarBinding;
import app.ui.binding.ProfileHeaderBinding2;
import app.ui.binding.ProfileMenuBinding;
import app.ui.binding.ReportFormBinding;
import app.ui.binding.SettingsFormBinding;
import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.mockwebserver.RecordedRequest;

/** J1 account: log in, register, passwords, social link, profile, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule
    public ApiServer api = new ApiServer();

    private static final String STARTUP = "{\"code\":200,\"data\":{\"token\":\"t0\",\"aesKey\":\"0123456789abcdef\","
            + "\"urlTerms\":\"u\",\"urlPrivacy\":\"u\",\"imageUrlPrefix\":\"http://img/\",\"urlAccountDelete\":\"u\"}}";

    /** The account and session managers keep their API client between tests: drop them to reach this server. */
    @Before
    public void dropClients() {
        AuthSessionManager.instance = null;
        SessionManager.instance = null;
        AppCache.getInstance().remove("onlineuser");
    }

    /** The app's startup request hands out the AES key the password is encrypted with. */
    private void startup() {
        api.answer("v1/startup", STARTUP);
        SessionManager.getInstance().initSession();
        ApiServer.idleUntil(() -> ((Map) CacheStore.getInstance().store).get("aes") != null);
    }

    private static JsonObject json(RecordedRequest request) {
        return JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
    }

    /** The me tab of the main screen that the app started next (frames only on demand, as in MeTab.start). */
    private static ProfileHeaderBinding2 meTab() {
        ShadowChoreographer.setPaused(true);
        return ((HomeFragment) AiChatTest.tab(MeTab.next(MainActivity.class), 3)).binding;
    }

    /**
     * From the start (guide seen, signed out): the me tab's name opens the login screen, returned
     * once its start has read the cached member's email in the background and put it in the form:
     * landing later, that read would overwrite the email typed meanwhile (a frame now and then:
     * paused frames hold back the main thread's plain messages).
     */
    private LoginActivity loginScreen() {
        AppCache.getInstance().putString("guide", "true");
        api.answer("v1/startup", STARTUP);
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        meTab().nicknameText.performClick();
        Intent intent = MeTab.started(LoginActivity.class);
        List<Ta.c_2> started = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setOnSingleSubscribe((single, observer) -> {
            if (observer instanceof Ta.c_2 && ((Ta.c_2) observer).kind == 0) {
                started.add((Ta.c_2) observer);
            }
            return observer;
        });
        try {
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
            ApiServer.idleUntil(() -> {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return !started.isEmpty() && started.stream().allMatch(Ta.c_2::isDisposed);
            });
            return activity;
        } finally {
            RxJavaPlugins.setOnSingleSubscribe(null);
        }
    }

    private static String aes(String text) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec("0123456789abcdef".getBytes(), "AES"));
            return java.util.Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes()));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The member logs in on the login screen. */
    private void logIn() {
        api.answer("v1/member/login", "{\"code\":200,\"data\":{\"token\":\"tok-1\",\"memberId\":7}}");
        LoginActivity activity = loginScreen();
        SettingsFormBinding form = (SettingsFormBinding) activity.binding;
        form.messageEdit.setText("pet@example.com");
        form.inputText.setText("secret12");
        ApiServer.idleUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return form.submitButton.isEnabled();
        });
        form.submitButton.performClick();
        ApiServer.idleUntil(() -> "tok-1".equals(AppCache.getInstance().getToken()));
    }

    @Test
    public void loginPostsEncryptedPasswordStoresTokenAndOpensHome() {
        api.answer("v1/member/info", "{\"code\":200,\"data\":{\"memberId\":7,\"nickName\":\"Pip\"}}");
        logIn();
        JsonObject body = json(api.request("v1/member/login"));
        assertEquals("pet@example.com", body.get("email").getAsString());
        assertEquals(aes("secret12"), body.get("password").getAsString());
        MeTab.started(MainActivity.class);
        // the session is left as the startup path leaves it: the member record is stored
        assertEquals("Pip", ((UserEntity) AppCache.getInstance().getObject("onlineuser", UserEntity.class)).getNickName());
        assertTrue(AppConfig.firstLaunch);
    }

    @Test
    public void loginWhoseMemberRecordFailsLeavesTheMeTabSignedOut() {
        api.answer("v1/member/info", "{\"code\":500,\"message\":\"Server error\"}");
        logIn();
        // the main screen's me tab still opens, signed out: its name opens the login screen again
        meTab().nicknameText.performClick();
        MeTab.started(LoginActivity.class);
        assertFalse(AppConfig.firstLaunch);
    }

    @Test
    public void loginServerErrorShowsItsMessageAndStays() {
        api.answer("v1/member/login", "{\"code\":1001,\"message\":\"Wrong password\"}");
        // (the app may use location and notifications: the main screen asks for neither later)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.POST_NOTIFICATIONS");
        LoginActivity activity = loginScreen();
        SettingsFormBinding form = (SettingsFormBinding) activity.binding;
        form.messageEdit.setText("pet@example.com");
        form.inputText.setText("secret12");
        form.submitButton.performClick();

        api.request("v1/member/login");
        AiChatTest.waitFor(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.submitButton.isEnabled());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void registerValidatesTheFormThenSendsCodeAndRegisters() {
        api.answer("v1/member/reg/email/send", "{\"code\":200}");
        api.answer("v1/member/reg", "{\"code\":200,\"data\":{\"token\":\"tok-2\",\"memberId\":8}}");
        api.answer("v1/member/info", "{\"code\":200,\"data\":{\"memberId\":8,\"nickName\":\"Rex\"}}");
        // the login screen's register link
        ((SettingsFormBinding) loginScreen().binding).subtitleText.performClick();
        RegisterActivity activity = MeTab.next(RegisterActivity.class);
        AccountFormBinding form = (AccountFormBinding) activity.binding;
        form.emailInput.setText("Rex");
        form.passwordInput.setText("not-an-email");
        form.phoneInput.setText("123456");
        form.mInputText.setText("secret12");
        AiChatTest.waitFor(() -> form.mLayout2.getError() != null);
        assertFalse(form.mSubmitButton.isEnabled());

        form.passwordInput.setText("rex@example.com");
        form.mInputText.setText("secretonly");
        AiChatTest.waitFor(() -> form.mPasswordLayout.getError() != null);
        assertFalse(form.mSubmitButton.isEnabled());

        form.mTitleText.performClick();
        assertEquals("rex@example.com", json(api.request("v1/member/reg/email/send")).get("email").getAsString());

        form.mInputText.setText("secret12");
        AiChatTest.waitFor(() -> form.mSubmitButton.isEnabled());
        form.mSubmitButton.performClick();
        JsonObject body = json(api.request("v1/member/reg"));
        assertEquals("Rex", body.get("nickName").getAsString());
        assertEquals("123456", body.get("emailCode").getAsString());
        assertEquals(aes("secret12"), body.get("password").getAsString());
        AiChatTest.waitFor(() -> AppConfig.firstLaunch);
        // as after the startup path: the member record is stored and the member counts as signed in
        assertEquals("tok-2", AppCache.getInstance().getToken());
        assertEquals(8L, (long) ((UserEntity) AppCache.getInstance().getObject("onlineuser", UserEntity.class)).getMemberId());
    }

    @Test
    public void forgotPasswordSendsTheEmail() {
        api.answer("v1/member/pwd/forgot", "{\"code\":200}");
        // the login screen's forgotten password link (the form's own titleText is another view)
        ((FormBinding4) loginScreen().binding).titleText.performClick();
        ForgotPasswordActivity activity = MeTab.next(ForgotPasswordActivity.class);
        ActivityBindingImpl form = (ActivityBindingImpl) activity.binding;
        form.inputField.setText("pet@example.com");
        AiChatTest.waitFor(() -> form.bellBtn.isEnabled());
        form.bellBtn.performClick();
        assertEquals("pet@example.com", json(api.request("v1/member/pwd/forgot")).get("email").getAsString());
        AiChatTest.waitFor(activity::isFinishing);
    }

    @Test
    public void changePasswordNeedsMatchingNewPasswordsAndSendsBothEncrypted() {
        startup();
        api.answer("v1/member/pwd/edit", "{\"code\":200}");
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class, new Intent()).setup().get();
        LoginFormBinding2 form = (LoginFormBinding2) activity.binding;
        form.usernameInput.setText("old12345");
        form.passwordInput.setText("new12345");
        form.confirmInput.setText("new54321");
        ApiServer.idleUntil(() -> form.confirmLayout.getError() != null);
        assertFalse(form.loginButton.isEnabled());

        form.confirmInput.setText("new12345");
        ApiServer.idleUntil(() -> form.loginButton.isEnabled());
        form.loginButton.performClick();
        JsonObject body = json(api.request("v1/member/pwd/edit"));
        assertEquals(aes("old12345"), body.get("oldPassword").getAsString());
        assertEquals(aes("new12345"), body.get("newPassword").getAsString());
        ApiServer.idleUntil(activity::isFinishing);
    }

    @Test
    public void socialLoginSendsTheGoogleTokenAndStoresTheSession() {
        api.answer("v1/member/login/third", "{\"code\":200,\"data\":{\"token\":\"tok-3\",\"memberId\":9}}");
        ThirdLoginActivity activity = Robolectric.buildActivity(ThirdLoginActivity.class, new Intent()).setup().get();
        View google = ((PageToolbarBinding) activity.binding).bodyFrame;
        google.performClick();
        // the sign-in stand-in has no Google sheet: it answers cancelled and the frame is usable again
        ApiServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith("Google sign-in is unavailable."));
        assertTrue(google.isEnabled());
        // The Google sheet is outside the app: its result carries the ID token the activity hands on.
        activity.onActivityResult(1000, android.app.Activity.RESULT_OK, new Intent().putExtra("idToken", "google-id-token"));
        JsonObject body = json(api.request("v1/member/login/third"));
        assertEquals("google-id-token", body.get("thirdToken").getAsString());
        assertEquals(1, body.get("type").getAsInt());
        ApiServer.idleUntil(() -> "tok-3".equals(AppCache.getInstance().getToken()));
    }

    @Test
    public void logOutAsksFirstThenTellsTheServerEndsTheSessionAndOpensSignIn() {
        api.answer("v1/member/logout", "{\"code\":200}");
        // the me tab's settings entry opens the settings screen
        HomeFragment me = MeTab.open(api, 5, 0);
        me.binding.titleLinkText.performClick();
        SettingActivity activity = MeTab.next(SettingActivity.class);
        ProfileMenuBinding menu = (ProfileMenuBinding) activity.binding;
        menu.textView2.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        ThirdLoginActivity signIn = MeTab.next(ThirdLoginActivity.class);
        api.request("v1/member/logout");
        ApiServer.idleUntil(() -> AppCache.getInstance().getObject("onlineuser", UserEntity.class) == null);
        assertNull(AppCache.getInstance().getToken());

        // back from the sign-in screen, the main screen's me tab is signed out: its name opens the login screen
        signIn.onBackPressed();
        ((ActivityController<?>) ReflectionHelpers.getField(shadowOf(me.requireActivity()), "controller")).pause().stop().restart().resume();
        me.binding.nicknameText.performClick();
        MeTab.started(LoginActivity.class);
    }

    @Test
    public void memberWithoutPasswordSetsOneWithoutTheOldField() {
        startup();
        UserEntity user = new UserEntity();
        user.setMemberId(5L);
        AppCache.getInstance().putObject(user, "onlineuser");
        api.answer("v1/member/pwd/edit", "{\"code\":200}");
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class, new Intent()).setup().get();
        LoginFormBinding2 form = (LoginFormBinding2) activity.binding;
        assertEquals(View.GONE, form.usernameLayout.getVisibility());
        form.passwordInput.setText("new12345");
        form.confirmInput.setText("new12345");
        ApiServer.idleUntil(() -> form.loginButton.isEnabled());
        form.loginButton.performClick();
        JsonObject body = json(api.request("v1/member/pwd/edit"));
        assertFalse(body.has("oldPassword"));
        assertEquals(aes("new12345"), body.get("newPassword").getAsString());
    }

    @Test
    public void profileEditSendsTheNewNickname() {
        UserEntity user = new UserEntity();
        user.setMemberId(5L);
        user.setNickName("Rex");
        user.setSex(1);
        AppCache.getInstance().putObject(user, "onlineuser");
        api.answer("v1/member/info", "{\"code\":200,\"data\":{\"memberId\":5,\"nickName\":\"Rex\",\"sex\":1}}");
        api.answer("v1/member/edit", "{\"code\":200}");
        PersonalInfoActivity activity = Robolectric.buildActivity(PersonalInfoActivity.class, new Intent()).setup().get();
        ReportFormBinding form = (ReportFormBinding) activity.binding;
        ApiServer.idleUntil(() -> "Rex".equals(form.reasonField.getText().toString()));
        assertFalse(form.submitButton.isEnabled());
        form.reasonField.setText("Rexy ");
        ApiServer.idleUntil(() -> form.submitButton.isEnabled());
        form.submitButton.performClick();
        JsonObject body = json(api.request("v1/member/edit"));
        assertEquals("Rexy", body.getAsJsonObject("member").get("nickName").getAsString());
    }
}
