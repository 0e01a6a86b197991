package com.garlador.client.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.garlador.client.ApiServer;
import com.garlador.client.MeTab;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.SplashActivity;
import com.garlador.client.ui.aiChat.AiChatTest;
import com.garlador.client.ui.home.HomeFragment;
import com.garlador.client.ui.setting.AccountActivity;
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

import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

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
import app.ui.binding.UserProfileBinding3;
import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.mockwebserver.RecordedRequest;

/** Account: log in, register, passwords, social link, profile, log out. */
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
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("0123456789abcdef".getBytes(), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes()));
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

    /** Member 7, whose record says whether a password is set, logs in; the me tab's settings, Account, Change password. */
    private ChangePasswordActivity changePassword(boolean passwordSet) {
        api.answer("v1/member/info", "{\"code\":200,\"data\":{\"memberId\":7,\"nickName\":\"Pip\",\"passwordSet\":" + passwordSet + "}}");
        api.answer("v1/member/pwd/edit", "{\"code\":200}");
        logIn();
        meTab().titleLinkText.performClick();
        ((ProfileMenuBinding) MeTab.next(SettingActivity.class).binding).detailText.performClick();
        ((UserProfileBinding3) MeTab.next(AccountActivity.class).binding).titleView.performClick();
        return MeTab.next(ChangePasswordActivity.class);
    }

    @Test
    public void changePasswordNeedsMatchingNewPasswordsAndSendsBothEncrypted() {
        ChangePasswordActivity activity = changePassword(true);
        LoginFormBinding2 form = (LoginFormBinding2) activity.binding;
        form.usernameInput.setText("old12345");
        form.passwordInput.setText("new12345");
        form.confirmInput.setText("new54321");
        AiChatTest.waitFor(() -> form.confirmLayout.getError() != null);
        assertFalse(form.loginButton.isEnabled());

        form.confirmInput.setText("new12345");
        AiChatTest.waitFor(() -> form.loginButton.isEnabled());
        form.loginButton.performClick();
        JsonObject body = json(api.request("v1/member/pwd/edit"));
        assertEquals(aes("old12345"), body.get("oldPassword").getAsString());
        assertEquals(aes("new12345"), body.get("newPassword").getAsString());
        AiChatTest.waitFor(activity::isFinishing);
    }

    @Test
    public void socialLoginSendsTheGoogleTokenAndStoresTheSession() {
        api.answer("v1/member/login/third", "{\"code\":200,\"data\":{\"token\":\"tok-3\",\"memberId\":9}}");
        ThirdLoginActivity activity = logOut(MeTab.open(api, 5, 0));
        View google = ((PageToolbarBinding) activity.binding).bodyFrame;
        google.performClick();
        // the sign-in stand-in has no Google sheet: it answers cancelled and the frame is usable again
        ApiServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith("Google sign-in is unavailable."));
        assertTrue(google.isEnabled());
        // The Google sheet is outside the app: its result carries the ID token the activity hands on.
        activity.onActivityResult(1000, Activity.RESULT_OK, new Intent().putExtra("idToken", "google-id-token"));
        JsonObject body = json(api.request("v1/member/login/third"));
        assertEquals("google-id-token", body.get("thirdToken").getAsString());
        assertEquals(1, body.get("type").getAsInt());
        // the session is stored as after the startup path: the member record is fetched and the member counts as signed in
        ApiServer.idleUntil(() -> AppConfig.firstLaunch);
        assertEquals("tok-3", AppCache.getInstance().getToken());
    }

    /**
     * The me tab's settings entry opens the settings screen, whose log out asks first, then tells
     * the server, ends the session and opens the sign-in screen.
     */
    private ThirdLoginActivity logOut(HomeFragment me) {
        api.answer("v1/member/logout", "{\"code\":200}");
        me.binding.titleLinkText.performClick();
        SettingActivity activity = MeTab.next(SettingActivity.class);
        ProfileMenuBinding menu = (ProfileMenuBinding) activity.binding;
        menu.textView2.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        ThirdLoginActivity signIn = MeTab.next(ThirdLoginActivity.class);
        api.request("v1/member/logout");
        ApiServer.idleUntil(() -> AppCache.getInstance().getObject("onlineuser", UserEntity.class) == null);
        return signIn;
    }

    @Test
    public void logOutAsksFirstThenTellsTheServerEndsTheSessionAndOpensSignIn() {
        HomeFragment me = MeTab.open(api, 5, 0);
        ThirdLoginActivity signIn = logOut(me);
        assertNull(AppCache.getInstance().getToken());

        // back from the sign-in screen, the main screen's me tab is signed out: its name opens the login screen
        signIn.onBackPressed();
        ((ActivityController<?>) ReflectionHelpers.getField(shadowOf(me.requireActivity()), "controller")).pause().stop().restart().resume();
        me.binding.nicknameText.performClick();
        MeTab.started(LoginActivity.class);
    }

    @Test
    public void memberWithoutPasswordSetsOneWithoutTheOldField() {
        ChangePasswordActivity activity = changePassword(false);
        LoginFormBinding2 form = (LoginFormBinding2) activity.binding;
        assertEquals(View.GONE, form.usernameLayout.getVisibility());
        form.passwordInput.setText("new12345");
        form.confirmInput.setText("new12345");
        AiChatTest.waitFor(() -> form.loginButton.isEnabled());
        form.loginButton.performClick();
        JsonObject body = json(api.request("v1/member/pwd/edit"));
        assertFalse(body.has("oldPassword"));
        assertEquals(aes("new12345"), body.get("newPassword").getAsString());
        AiChatTest.waitFor(activity::isFinishing);
    }

    @Test
    public void profileEditSendsTheNewNickname() {
        api.answer("v1/member/info", "{\"code\":200,\"data\":{\"memberId\":7,\"nickName\":\"Rex\",\"sex\":1}}");
        api.answer("v1/member/edit", "{\"code\":200}");
        logIn();
        // signed in, the me tab's name opens the member's profile
        ProfileHeaderBinding2 me = meTab();
        AiChatTest.waitFor(() -> "Rex".contentEquals(me.nicknameText.getText()));
        me.nicknameText.performClick();
        PersonalInfoActivity activity = MeTab.next(PersonalInfoActivity.class);
        ReportFormBinding form = (ReportFormBinding) activity.binding;
        AiChatTest.waitFor(() -> "Rex".equals(form.reasonField.getText().toString()));
        assertFalse(form.submitButton.isEnabled());
        form.reasonField.setText("Rexy ");
        AiChatTest.waitFor(() -> form.submitButton.isEnabled());
        form.submitButton.performClick();
        JsonObject body = json(api.request("v1/member/edit"));
        assertEquals("Rexy", body.getAsJsonObject("member").get("nickName").getAsString());
        // accepted, the stored member record carries the new name: read from the store each time,
        // as the screen edits the cached record in place
        AiChatTest.waitFor(() -> {
            ((Map<?, ?>) AppCache.getInstance().memory.store).remove("onlineuser");
            return "Rexy".equals(((UserEntity) AppCache.getInstance().getObject("onlineuser", UserEntity.class)).getNickName());
        });
    }
}
