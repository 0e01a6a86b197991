/*
 * Drives the home-screen widget providers and their configuration screen under Robolectric's
 * shadow widget manager, with the test API server answering the pet-list request. Each test sets
 * or removes the cached online user, places a widget with createWidget, then idles the main looper
 * through ApiServer.idleUntil until the widget's inflated view reaches the state it checks. Pet
 * widgets get their pet through configure, which picks the first listed pet and taps OK; the
 * config screen then stores the choice in AppCache and broadcasts an update to the provider. Where
 * several providers are registered, the receivers of providers not placed are unregistered first,
 * so that an update reaches only the placed ones.
 */
package com.garlador.client.screenwidget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ApiServer;
import com.garlador.client.R;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;

import app.ui.binding.ShopHeaderBinding;

/** Home-screen widgets: the pet widget, its pet choice, and the premium widget. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * Each test registers canned JSON for the paths it needs through answer; requests without an
     * answer are never asserted on here.
     */
    @Rule
    public ApiServer api = new ApiServer();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * createWidget places a widget of a provider class with a layout and returns its id;
     * getViewFor returns the view inflated from that widget's current remote views, which is what
     * every assertion reads.
     */
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    /**
     * Caches a member with id 5 and the given VIP level as the online user and switches the
     * database to that member, so providers and the config screen see a logged-in member; every
     * test here passes 0, the free member.
     */
    private static void logIn(int vipLevel) {
        UserEntity user = new UserEntity();
        user.setMemberId(5L);
        user.setVipLevel(vipLevel);
        AppCache.getInstance().putObject(user, "onlineuser");
        AppDatabase.switchDatabase(5L);
    }

    /**
     * Casts without checking, so an id that is not a TextView fails with ClassCastException and an
     * id missing from the layout fails with NullPointerException.
     */
    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    @Test
    public void petWidgetWithoutLoginShowsTheLoginPrompt() {
        // With no online user the provider has no pets to show and fills the button text with the
        // guest nickname instead.
        AppCache.getInstance().remove("onlineuser");
        int id = widgets.createWidget(PetWidgetProvider.class, R.layout.widget_pet);
        // The provider fills the view asynchronously, so the test idles until the button text is
        // visible before reading it.
        ApiServer.idleUntil(() -> widgets.getViewFor(id).findViewById(R.id.button_text).getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.guest_nickname), text(widgets.getViewFor(id), R.id.button_text));
    }

    /**
     * Android hands an explicit update broadcast to its own provider alone; Robolectric hands it to
     * every receiver registered for the action, so the providers of the widgets not placed are
     * taken off.
     */
    private void onlyProviders(Class<?>... placed) {
        // Matches exact runtime classes, so a subclass of a placed provider is unregistered too;
        // this must run before createWidget so the placement's own update reaches only the placed
        // providers.
        for (ShadowApplication.Wrapper receiver : shadowOf(app).getRegisteredReceivers()) {
            if (!Arrays.asList(placed).contains(receiver.broadcastReceiver.getClass())) {
                app.unregisterReceiver(receiver.broadcastReceiver);
            }
        }
    }

    /** The launcher opens the config screen for a placed widget; the member picks the first pet and taps OK. */
    private static void configure(int id) {
        // The widget id extra tells the config screen which widget it binds; setup takes the
        // activity through create, start and resume.
        ActivityController<PetWidgetConfigureActivity> config = Robolectric.buildActivity(PetWidgetConfigureActivity.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup();
        RecyclerView list = ((ShopHeaderBinding) config.get().binding).listView;
        // The pet list comes from the server, so the first row is awaited before the tap that
        // selects it and enables OK.
        ApiServer.idleUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        ((ShopHeaderBinding) config.get().binding).actionButton.performClick();
    }

    @Test
    public void aLoggedInMembersWidgetsShowTheChosenPetAndOpenItsPage() {
        logIn(0);
        onlyProviders(PetWidgetProvider.class, PetWidgetProvider2.class);
        // adoptionDate is epoch milliseconds exactly three days (3 × 86,400,000 ms) before now;
        // the assertion below expects 4 because the adoption day itself is counted.
        api.answer("v2/pet/list", "{\"code\":200,\"data\":{\"list\":[{\"petId\":11,\"nickName\":\"Rex\",\"status\":2,"
                + "\"adoptionDate\":" + (System.currentTimeMillis() - 3 * 86400000L) + "}]}}");
        int id = widgets.createWidget(PetWidgetProvider.class, R.layout.widget_pet);
        int id2 = widgets.createWidget(PetWidgetProvider2.class, R.layout.widget_pet2);
        // Waits only on the first widget being drawn; each widget is checked again after its own
        // configuration.
        ApiServer.idleUntil(() -> widgets.getViewFor(id).findViewById(R.id.button_text).getVisibility() == View.VISIBLE);

        configure(id);
        // The configure broadcast makes the provider redraw the widget with the chosen pet's
        // nickname, which is what this waits for.
        ApiServer.idleUntil(() -> "Rex".equals(text(widgets.getViewFor(id), R.id.id_7f0a0413)));
        // adopted three days ago: the fourth day together, counting the adoption day
        assertEquals("4", text(widgets.getViewFor(id), R.id.id_7f0a04c0));
        // The second widget is configured separately; its pet is stored under its own widget id,
        // so it does not inherit the first widget's choice.
        configure(id2);
        ApiServer.idleUntil(() -> "Rex".equals(text(widgets.getViewFor(id2), R.id.id_7f0a0413)));

        // a tap on the pet opens its days-together page through the start screen
        widgets.getViewFor(id2).findViewById(R.id.id_7f0a0413).performClick();
        // The click fires the widget's pending intent, which Robolectric records as the next
        // started activity.
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        // The router string is passed as the failure message, so a wrong route shows in the
        // report.
        assertTrue(tap.getStringExtra("router"), tap.getStringExtra("router").contains("/app/main/stay_with_me"));
    }

    @Test
    public void theThirdPetWidgetLeavesItsPlaceholderForThePetsReminder() {
        logIn(0);
        onlyProviders(PetWidgetProvider3.class);
        api.answer("v2/pet/list", "{\"code\":200,\"data\":{\"list\":[{\"petId\":11,\"nickName\":\"Rex\",\"status\":2}]}}");
        // Only PetWidgetProvider3 remains registered, so this placement's update drives only the
        // third layout.
        int id = widgets.createWidget(PetWidgetProvider3.class, R.layout.widget_pet3);
        ApiServer.idleUntil(() -> widgets.getViewFor(id).findViewById(R.id.button_text).getVisibility() == View.VISIBLE);

        configure(id);
        // Configuration hides the button text; its GONE state is how the test knows the widget has
        // redrawn for the pet.
        ApiServer.idleUntil(() -> widgets.getViewFor(id).findViewById(R.id.button_text).getVisibility() == View.GONE);
        assertEquals(app.getString(R.string.reminder_no_time), text(widgets.getViewFor(id), R.id.id_7f0a04a7));
    }

    @Test
    public void theConfigScreenStoresThePickedPetForTheWidgetAndRefreshesIt() {
        logIn(0);
        api.answer("v2/pet/list", "{\"code\":200,\"data\":{\"list\":[{\"petId\":11,\"nickName\":\"Rex\",\"status\":2}]}}");
        int id = widgets.createWidget(PetWidgetProvider.class, R.layout.widget_pet);
        ActivityController<PetWidgetConfigureActivity> config = Robolectric.buildActivity(PetWidgetConfigureActivity.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup();
        RecyclerView list = ((ShopHeaderBinding) config.get().binding).listView;
        // Until a row exists there is nothing to select, and OK stays disabled.
        ApiServer.idleUntil(() -> list.getChildCount() > 0);
        // OK waits for a pet
        assertFalse(((ShopHeaderBinding) config.get().binding).actionButton.isEnabled());
        list.getChildAt(0).performClick();
        assertTrue(((ShopHeaderBinding) config.get().binding).actionButton.isEnabled());
        ((ShopHeaderBinding) config.get().binding).actionButton.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(config.get()).getResultCode());
        assertEquals(id, shadowOf(config.get()).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        // The picked pet id 11 from the answer is stored under a key ending with the widget id.
        assertEquals(11L, AppCache.getInstance().getObject("widget_pet_id5:" + id, Long.class));
        // get fails the test with NoSuchElementException if no broadcast was aimed at
        // PetWidgetProvider.
        Intent refresh = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> PetWidgetProvider.class.getName().equals(i.getComponent().getClassName())).findFirst().get();
        // The update names only the configured widget, so other placed widgets are not redrawn.
        assertArrayEquals(new int[]{id}, refresh.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
    }

    @Test
    public void leavingTheConfigScreenWithoutAPetCancelsTheWidget() {
        logIn(0);
        // Widget id 3 is never created through the shadow manager; cancelling does not depend on
        // the widget existing.
        ActivityController<PetWidgetConfigureActivity> config = Robolectric.buildActivity(PetWidgetConfigureActivity.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 3)).setup();
        ((ShopHeaderBinding) config.get().binding).backButton.performClick();
        assertTrue(config.get().isFinishing());
        // RESULT_CANCELED from a widget configuration screen makes the launcher drop the widget.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(config.get()).getResultCode());
    }

    @Test
    public void premiumWidgetForAFreeMemberShowsTheSubscribePanel() {
        logIn(0);
        int id = widgets.createWidget(VIPWidgetProvider.class, R.layout.widget_vip);
        // The view with this id is the one awaited for a free member; its becoming visible marks
        // that the provider has drawn.
        ApiServer.idleUntil(() -> widgets.getViewFor(id).findViewById(R.id.id_7f0a0255).getVisibility() == View.VISIBLE);
        // The linear_layout_compat content stays hidden while the subscribe panel shows.
        assertEquals(View.GONE, widgets.getViewFor(id).findViewById(R.id.linear_layout_compat).getVisibility());
    }
}
