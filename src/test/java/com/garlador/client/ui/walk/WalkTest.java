package com.garlador.client.ui.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;


import com.garlador.client.ApiServer;
import com.garlador.client.MeTab;
import com.garlador.client.R;
import com.garlador.client.services.LocationService;
import com.garlador.client.services.WalkTargetAlarmReceiver;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.aiChat.AiChatTest;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import app.dateformat.LocationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import app.gartavio.WalkViewModel;
import app.ui.binding.DetailLayoutBinding;
import app.ui.binding.MainNavigationBinding;
import app.ui.binding.TabListBindingBase;
import app.ui.binding.WalkStatusBinding;
import okhttp3.mockwebserver.RecordedRequest;
import walk.WalkManager;

// a walk the service recorded stays in the process's walk state: the walk from the start runs first
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
// the walk's screens read the time on Robolectric's clock, which the test moves on
@Config(instrumentedPackages = {"app.gartavio", "com.garlador.client.ui.walk", "walk"})
@RunWith(RobolectricTestRunner.class)
public class WalkTest {
    @Rule
    public ApiServer api = new ApiServer();
    private Application application;
    private ServiceController<LocationService> service;
    /** Screens a test opened: they are closed after it, as their location listeners outlive the test's location manager. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void locationOn() {
        application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(lm()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // a new process has no fix yet, and the walk helper keeps the server of its first use
        LocationHelper.getInstance().updateLocation(null);
        WalkManager.instance = null;
    }

    @After
    public void stopService() throws InterruptedException {
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        if (service != null) {
            // the service's thread may still be handing on a fix: it ends and its status post is
            // delivered here, as the next test's main looper starts empty while the status stays
            Looper looper = service.get().looper;
            service.destroy();
            if (looper != null) {
                looper.getThread().join(5000);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private LocationManager lm() {
        return (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
    }

    private static Location fix(double lat, double lng, float accuracy) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    private void runService(Intent intent) {
        service = Robolectric.buildService(LocationService.class, intent).create().startCommand(0, 1);
        ApiServer.idleUntil(() -> !shadowOf(lm()).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void startingAWalkRunsTheServiceAndSendsThePetAndPlaceAndAnEarlyStopAsksFirstALaterOneShowsTheSummary() {
        MainActivity main = MeTab.openMain(api);
        api.answer("v3/walk/start", "{\"code\":200,\"data\":{\"walkGroupId\":5,\"list\":[{\"petId\":7}]}}");
        // the main bar's walk button opens the walk over the main screen
        ((MainNavigationBinding) main.binding).mboundView1.performClick();
        ActivityController<WalkMainActivity> walk = Robolectric.buildActivity(WalkMainActivity.class,
                shadowOf(application).getNextStartedActivity()).setup();
        opened.add(walk);
        DetailLayoutBinding binding = (DetailLayoutBinding) walk.get().binding;

        // a 30-minute target, picked in the target popup
        ((WalkStatusBinding) binding).tagText.performClick();
        RecyclerView targets = ((TabListBindingBase) walk.get().walkTargetPopup.binding).targetList;
        AiChatTest.waitFor(() -> AiChatTest.shows(targets, "") && targets.getChildCount() > 2);
        targets.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TabListBindingBase) walk.get().walkTargetPopup.binding).toggleNearByIcon.performClick();
        assertEquals(30, ((WalkViewModel) walk.get().viewModel).alarmSettings.value);

        shadowOf(application).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // the phone counts steps
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER, true);
        shadowOf((SensorManager) application.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        binding.statusText.performClick();
        // the main screen also started the upload service
        Intent started = shadowOf(application).getNextStartedService();
        while (started != null && !LocationService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(application).getNextStartedService();
        }
        assertTrue(started != null);
        runService(started);
        // the main screen asked for the fixes first, on the main thread: they arrive there
        shadowOf(lm()).simulateLocation(fix(48.8566, 2.3522, 5f));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        String body = api.request("v3/walk/start").getBody().readUtf8();
        assertTrue(body, body.contains("\"petIds\":[7]") && body.contains("\"lat\":48.8566") && body.contains("\"lng\":2.3522"));
        // the state is set as the walk starts; the walk's record is stored once the server answers
        ApiServer.idleUntil(() -> WalkManager.getWalkState() == 1 && WalkManager.getWalkResult() != null);

        // the target's alarm rings thirty minutes after the start and tells the walker
        AlarmManager alarms = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(((WalkViewModel) walk.get().viewModel).walkStartTime + 30 * 60 * 1000, alarm.getTriggerAtMs());
        // (Robolectric hands an explicit broadcast to no manifest receiver without a filter: the
        // system's delivery of the alarm's intent to the receiver it names)
        new WalkTargetAlarmReceiver().onReceive(application, shadowOf(alarm.operation).getSavedIntent());
        String reached = application.getString(R.string.walk_target_reached);
        assertTrue(shadowOf((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()
                .stream().anyMatch(shown -> reached.equals(shown.extras.getString(Notification.EXTRA_TEXT))));

        // the pee and poop buttons count for the walked pet, at the last fix
        WalkStatusBinding walking = (WalkStatusBinding) binding;
        walking.avatarImage.performClick();
        walking.secondAvatarImage.performClick();
        walking.secondAvatarImage.performClick();
        assertEquals(Integer.valueOf(1), WalkManager.getWalkResult().list.get(0).pee);
        assertEquals(Integer.valueOf(2), WalkManager.getWalkResult().list.get(0).poop);
        assertEquals(48.8566, WalkManager.getWalkResult().list.get(0).peeLocations.get(0)[0], 0.0001);

        // with the step permission, a fix is kept when the step count moved since the last one
        SensorManager sensors = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
        for (int i = 1; i <= 2; i++) {
            later();
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(
                    sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER), new float[] {100 + 4 * i}).build());
            shadowOf(lm()).simulateLocation(fix(48.8566 + 0.00002 * i, 2.3522, 5f)); // 2.2 m each
            shadowOf(Looper.getMainLooper()).idle();
        }
        later();
        shadowOf(lm()).simulateLocation(fix(48.8567, 2.3522, 5f)); // no step since: not kept
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, WalkManager.getGpsPoints().size());
        assertEquals(0.0044, WalkManager.getWalkDistance(), 0.0004);

        // stopping within five minutes asks first, as such a walk is not recorded; nothing is sent yet
        binding.leftIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(application.getString(R.string.walk_end_too_short), message.getText().toString());
        assertNull(api.requests.stream().filter(r -> r.getPath().endsWith("v3/walk/end")).findAny().orElse(null));

        // after six minutes the stop ends the walk: the server's record comes back as the summary
        // (the dialog's buttons wait for the next frame)
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ShadowSystemClock.advanceBy(Duration.ofMinutes(6));
        api.answer("v3/walk/end", "{\"code\":200,\"data\":{\"walkGroupId\":5,\"list\":[{\"petId\":7,\"duration\":360}]}}");
        binding.leftIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        body = api.request("v3/walk/end").getBody().readUtf8();
        assertTrue(body, body.contains("\"petId\":7") && body.contains("\"step\":4") && body.contains("\"lat\":48.8567")
                && body.contains("\"gpsTrack\":[[48.8566,2.3522],[48.85662,2.3522],[48.85664,2.3522]]"));
        framesUntil(() -> walk.get().guidePopup != null && walk.get().guidePopup.isShowing());
        assertEquals(0, WalkManager.getWalkState().intValue());
        // the main screen's location listener would outlive the test's location manager
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
    }

    @Test
    public void theMenuOpensTheRecordsAndTheRanking() {
        MainActivity main = MeTab.openMain(api);
        api.answer("v2/walk/list", "{\"code\":200,\"data\":{\"list\":[{\"walkId\":502,\"timeStart\":1700003600000,"
                + "\"timeEnd\":1700006300000,\"distance\":1.2,\"step\":1500},{\"walkId\":501,\"timeStart\":1700000000000,"
                + "\"timeEnd\":1700001800000,\"distance\":0.8,\"step\":1000}]}}");
        String range = "{\"duration\":3600,\"times\":2,\"distance\":2.0}";
        api.answer("v2/walk/stat", "{\"code\":200,\"data\":{\"today\":" + range + ",\"week\":" + range + ",\"month\":" + range
                + ",\"all\":" + range + "}}");
        api.answer("v2/walk/rank", "{\"code\":200,\"data\":{\"list\":[{\"rank\":1,\"petId\":21,\"petName\":\"Bolt\",\"distance\":3.5}]}}");
        // the main bar's walk button opens the walk, whose menu opens the records of the pet
        ((MainNavigationBinding) main.binding).mboundView1.performClick();
        ActivityController<WalkMainActivity> walkScreen = Robolectric.buildActivity(WalkMainActivity.class,
                shadowOf(application).getNextStartedActivity()).setup();
        opened.add(walkScreen);
        // the walk covers the main screen, which pauses and drops its location listener
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        WalkMainActivity walk = walkScreen.get();
        shadowOf(walk).clickMenuItem(R.id.menuNeedHelp);
        WalkRecordActivity records = MeTab.next(WalkRecordActivity.class);
        assertTrue(AiChatTest.sent(api, "v2/walk/list").contains("\"petId\":7"));
        RecyclerView list = records.binding.recyclerView;
        // its last tab lists all walks: a row for each, with its duration
        records.binding.tabLayout.getTabAt(3).select();
        AiChatTest.waitFor(() -> AiChatTest.showsRow(list, "00:45:00") && AiChatTest.showsRow(list, "00:30:00"));

        // the menu's ranking shows the server's ranked pets
        shadowOf(walk).clickMenuItem(R.id.action_rank);
        WalkRankActivity rank = MeTab.next(WalkRankActivity.class);
        AiChatTest.waitFor(() -> AiChatTest.shows(rank.getWindow().getDecorView(), "Bolt"));
    }

    /** The records open on today, which they ask the server for from midnight to midnight in the phone's zone. */
    @Test
    public void theRecordsOfTodayRunFromMidnightInThePhonesZone() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        try {
            MainActivity main = MeTab.openMain(api);
            String range = "{\"duration\":0,\"times\":0,\"distance\":0}";
            api.answer("v2/walk/stat", "{\"code\":200,\"data\":{\"today\":" + range + ",\"week\":" + range + ",\"month\":" + range
                    + ",\"all\":" + range + "}}");
            ((MainNavigationBinding) main.binding).mboundView1.performClick();
            ActivityController<WalkMainActivity> walk = Robolectric.buildActivity(WalkMainActivity.class,
                    shadowOf(application).getNextStartedActivity()).setup();
            opened.add(walk);
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
            shadowOf(walk.get()).clickMenuItem(R.id.menuNeedHelp);
            MeTab.next(WalkRecordActivity.class);
            long midnight = LocalDate.now(ZoneId.of("Asia/Tokyo")).atStartOfDay(ZoneId.of("Asia/Tokyo")).toInstant().toEpochMilli();
            // the first page may go out before the stats answer, which sets the day's window
            AiChatTest.waitFor(() -> AiChatTest.sent(api, "v2/walk/list").contains("\"timeStart\""));
            String body = AiChatTest.sent(api, "v2/walk/list");
            assertTrue(body, body.contains("\"timeStart\":" + midnight) && body.contains("\"timeEnd\":" + (midnight + 86_400_000L)));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** Waits as idleUntil does, with the screen's frames running (what the app posts waits on them). */
    private static void framesUntil(BooleanSupplier condition) {
        ApiServer.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** The location updates' interval (2 s) passes, on the wall clock and on Robolectric's. */
    private static void later() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(2100));
        try {
            Thread.sleep(2100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theTrackKeepsPlausibleFixesAndAddsTheirDistanceInKilometres() {
        // without the step permission every fix is recorded
        runService(new Intent(application, LocationService.class));
        shadowOf(lm()).simulateLocation(fix(48.85000, 2.35, 5f));
        ApiServer.idleUntil(() -> WalkManager.getGpsPoints().size() == 1);

        later();
        shadowOf(lm()).simulateLocation(fix(48.85002, 2.35, 5f)); // 2.2 m in 2 s
        ApiServer.idleUntil(() -> WalkManager.getGpsPoints().size() == 2);
        assertEquals(0.0022, WalkManager.getWalkDistance(), 0.0002);

        later();
        shadowOf(lm()).simulateLocation(fix(48.86002, 2.35, 5f)); // 1.1 km in 2 s: a jump
        later();
        shadowOf(lm()).simulateLocation(fix(48.85003, 2.35, 50f)); // too inaccurate
        later();
        shadowOf(lm()).simulateLocation(fix(48.85006, 2.35, 5f)); // 4.4 m in 6 s
        ApiServer.idleUntil(() -> WalkManager.getGpsPoints().size() == 3);
        assertEquals(0.0067, WalkManager.getWalkDistance(), 0.0004);
    }
}
