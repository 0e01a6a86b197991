/*
 * Drives the settings screens under Robolectric against the ApiServer rule: measurement units,
 * language, notifications, the about picture, the settings menu and the account page. Most tests
 * answer the endpoints a screen calls, build the activity, tap its bound views and then parse the
 * JSON bodies the app sent. A @Before step clears a static instance so the member service is built
 * again for each test's server. reminderEdit scans every recorded request, because notification
 * edits can arrive more than once.
 */
package com.garlador.client.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garlador.client.ApiServer;
import com.garlador.client.data.AppCache;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import app.settings.MeasurementUnitsViewModel;
import device.DeviceUtil;
import app.settings.NotificationSettingsViewModel;
import app.ui.binding.NotificationSettingsBinding;
import app.ui.binding.ProfileMenuBinding;
import app.ui.binding.UserProfileBinding3;
import app.paging.ui.AppConfig;
import com.garlador.client.ui.web.WebViewActivity;
import app.work.TextWatcherListener;
import app.ui.binding.ThreeTextBinding;

/** Settings: measurement units, app language and notification preferences. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public final ApiServer api = new ApiServer();

    @Before
    public void freshMemberService() throws Exception {
        // Robolectric keeps statics between tests: the member service must use this test's server
        java.lang.reflect.Field shared = TextWatcherListener.class.getDeclaredField("instance");
        // The field is private and static, so setAccessible is needed and set(null, null) clears
        // it without an instance.
        shared.setAccessible(true);
        shared.set(null, null);
    }

    /**
     * readUtf8 consumes the okio body buffer, so this reads a body once; reminderEdit clones the
     * buffer instead.
     */
    private static JsonObject body(okhttp3.mockwebserver.RecordedRequest request) {
        return JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
    }

    @Test
    public void pickedWeightUnitIsSentWhenTheScreenCloses() {
        // Starts with every unit at 2 and auto off, so the unit rows respond to taps.
        api.answer("v3/member/units/get", "{\"code\":200,\"data\":{\"auto\":false,\"weightUnit\":2,\"lengthUnit\":2,\"temperatureUnit\":2}}")
                .answer("v3/member/units/edit", "{\"code\":200,\"data\":{}}");
        ActivityController<MeasurementUnitsActivity> controller =
                Robolectric.buildActivity(MeasurementUnitsActivity.class).setup();
        MeasurementUnitsActivity screen = controller.get();
        // Waits for the get request, then for the view model to hold weightUnit 2, before tapping.
        api.request("v3/member/units/get");
        ApiServer.idleUntil(() -> ((MeasurementUnitsViewModel) screen.viewModel).unitSettings.weightUnit == 2);

        // The popup's second option changes weightUnit from 2 to 1.
        screen.binding.optionRowTwo.performClick();
        ((ThreeTextBinding) screen.popupWindow.binding).secondText.performClick();
        // The edit is fetched only after finish(), which is what sends it.
        screen.finish();

        JsonObject data = body(api.request("v3/member/units/edit")).getAsJsonObject("data");
        // lengthUnit keeps its loaded 2, so the edit carries the unchanged units along with the
        // picked one.
        assertEquals(1, data.get("weightUnit").getAsInt());
        assertEquals(2, data.get("lengthUnit").getAsInt());
    }

    @Test
    public void unitRowsDoNothingWhileUnitsAreAutomatic() {
        // auto is true, and weightUnit is the only unit given.
        api.answer("v3/member/units/get", "{\"code\":200,\"data\":{\"auto\":true,\"weightUnit\":2}}");
        MeasurementUnitsActivity screen = Robolectric.buildActivity(MeasurementUnitsActivity.class).setup().get();
        api.request("v3/member/units/get");
        ApiServer.idleUntil(() -> ((MeasurementUnitsViewModel) screen.viewModel).unitSettings.weightUnit == 2);

        screen.binding.optionRowTwo.performClick();
        // The popup field stays null, so no picker was built.
        assertEquals(null, screen.popupWindow);
    }

    @Test
    @Config(sdk = 32) // below Android 13 the app keeps the choice in its own store
    public void pickedLanguageIsStoredAndReported() {
        // The language change is reported through v1/startup, answered here.
        api.answer("v1/startup", "{\"code\":200,\"data\":{}}");
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();

        // cbEighth is the box whose choice is stored as fr-FR.
        screen.binding.cbEighth.performClick();

        assertTrue(screen.binding.cbEighth.isChecked());
        assertEquals("fr-FR", AppCache.getInstance().getString("language"));
        // The startup body must carry platform 2.
        assertEquals(2, body(api.request("v1/startup")).get("platform").getAsInt());
    }

    @Test
    public void reminderNotificationSwitchSendsTheChange() {
        // enableReminder is false and enableFamily is absent from the answer.
        api.answer("v3/member/notification/get", "{\"code\":200,\"data\":{\"enableDefault\":true,\"enableReminder\":false}}")
                .answer("v3/member/notification/edit", "{\"code\":200,\"data\":{}}");
        NotificationsSettingActivity screen = Robolectric.buildActivity(NotificationsSettingActivity.class).setup().get();
        NotificationSettingsBinding binding = (NotificationSettingsBinding) screen.binding;
        // The switch becomes enabled once the settings have loaded, so waiting on it orders the
        // checks after the load.
        ApiServer.idleUntil(() -> binding.reminderSwitch.isEnabled());
        assertFalse(binding.reminderSwitch.isChecked());
        // Family shows checked although the answer has no enableFamily field.
        assertTrue(binding.familySwitch.isChecked());

        binding.reminderSwitch.performClick();

        // switches whose setting is unknown save the default they show when the screen loads, so
        // the reminder change is the edit that carries enableReminder
        ApiServer.idleUntil(() -> reminderEdit() != null);
        JsonObject data = reminderEdit();
        assertTrue(data.get("enableReminder").getAsBoolean());
        // The reminder edit must not carry enableFamily.
        assertFalse(data.has("enableFamily"));
        ApiServer.idleUntil(() -> Boolean.TRUE.equals(((NotificationSettingsViewModel) screen.viewModel).settings.enableReminder));
        // The family switch is still enabled once the reminder change has been applied.
        assertTrue(binding.familySwitch.isEnabled());
    }

    @Test
    public void fiveQuickTapsOnTheAboutPictureCopyTheDeviceId() {
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Five taps in a row with no delay between them.
        for (int i = 0; i < 5; i++) {
            screen.binding.imageView.performClick();
        }
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must be DeviceUtil.getUuid() as text.
        assertEquals(DeviceUtil.getUuid(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("UUID copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsMenuOpensTheUnitsLanguageAndNotificationScreens() {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ProfileMenuBinding menu = (ProfileMenuBinding) screen.binding;
        // Started intents queue on the application shadow and getNextStartedActivity takes them in
        // order, so each check follows its own click.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

        ((View) menu.statusIcon).performClick();
        assertEquals(MeasurementUnitsActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        menu.avatarView.performClick();
        assertEquals(LanguageActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        ((View) menu.itemInfo).performClick();
        assertEquals(NotificationsSettingActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        menu.nameText.performClick();
        assertEquals(AboutActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void accountPageOpensTheDeleteAccountPageAndTheSocialAccounts() {
        // The static URL is set before the activity builds, and the web intent's extras must carry
        // it.
        AppConfig.deleteAccountUrl = "https://account.example/delete";
        AccountActivity screen = Robolectric.buildActivity(AccountActivity.class).setup().get();
        UserProfileBinding3 page = (UserProfileBinding3) screen.binding;
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

        page.timeText.performClick();
        Intent web = app.getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getExtras().toString().contains("https://account.example/delete"));
        ((View) page.valueView).performClick();
        assertEquals(SocialAccountsActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns the data of the first notification edit that has enableReminder, or null while none
     * has been recorded.
     */
    private JsonObject reminderEdit() {
        for (okhttp3.mockwebserver.RecordedRequest request : api.requests) {
            if (request.getPath().endsWith("v3/member/notification/edit")) {
                // clone() leaves the recorded body unread, so repeated polls from idleUntil can
                // parse it again.
                JsonObject data = JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject().getAsJsonObject("data");
                if (data != null && data.has("enableReminder")) {
                    return data;
                }
            }
        }
        return null;
    }
}
