package com.garlador.client.ui.obtaRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.garlador.client.ApiServer;
import com.garlador.client.MeTab;
import com.garlador.client.R;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.aiChat.AiChatTest;
import com.garlador.client.ui.walk.WalkMainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.garlador.ui.ObtaRioViewModel;
import app.obtario.ObtaRioRepository;
import app.paging.ui.PresenterQueue;
import app.paging.ui.ViewModelBinding;
import app.share.DialogProvider;
import app.ui.binding.ActionBarBinding;
import app.ui.binding.EventDetailBindingBase;
import app.ui.binding.MainNavigationBinding;

@RunWith(RobolectricTestRunner.class)
public class WalkGameTest {
    @Rule
    public ApiServer api = new ApiServer();

    @Before
    public void newServerEachTest() {
        // the repository keeps the server of its first use
        ObtaRioRepository.instance = null;
    }

    /** Waits for condition, a frame now and then: a pending frame's barrier holds back the main thread's plain messages. */
    private static void waitFor(BooleanSupplier condition) {
        ApiServer.idleUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    private static String game(String myTeam) {
        long now = System.currentTimeMillis();
        return "{\"code\":200,\"data\":{\"activityId\":3,\"activityName\":\"Spring run\",\"timeStart\":" + (now - 86400000L * 5)
                + ",\"timeEnd\":" + (now + 86400000L * 5) + ",\"teamList\":[{\"teamId\":1,\"teamName\":\"Red\",\"score\":10},"
                + "{\"teamId\":2,\"teamName\":\"Greens\",\"score\":10},{\"teamId\":3,\"teamName\":\"Blue\",\"score\":10}]"
                + (myTeam == null ? "" : ",\"myTeam\":" + myTeam) + "}}";
    }

    @Test
    public void joiningATeamSendsItAndTheGameShowsTheUserInIt() {
        api.answer("v3/walk/game/info", game(null));
        api.answer("v3/walk/game/event/report", "{\"code\":200,\"data\":[{\"type\":3,\"score\":5,\"vip\":false}]}");
        // the main bar's walk button opens the walk, whose menu opens the game
        MainActivity main = MeTab.openMain(api);
        ((MainNavigationBinding) main.binding).mboundView1.performClick();
        shadowOf(MeTab.next(WalkMainActivity.class)).clickMenuItem(R.id.action_play);
        GameMainActivity screen = MeTab.next(GameMainActivity.class);
        ObtaRioViewModel model = screen.viewModel;
        waitFor(() -> model.getGameState() == 2);

        // teams not joined yet are listed longest name first: Greens is the first choice; once
        // joined, the server's game (which the app reads again after the join) has the user in it
        String joined = game("{\"teamId\":2,\"inviteCode\":\"G2\",\"score\":10}");
        api.answer("v3/walk/game/join", joined);
        api.answer("v3/walk/game/info", joined);
        assertEquals(screen.getString(R.string.game_team_join), ((EventDetailBindingBase) screen.binding).nameText.getText().toString());
        ((EventDetailBindingBase) screen.binding).nameText.performClick();
        String body = AiChatTest.sent(api, "v3/walk/game/join");
        assertTrue(body, body.contains("\"teamId\":2"));
        waitFor(() -> model.getGameState() == 4);
        assertEquals(2, model.myTeam.teamId);

        // on the running game the member's score comes back and shows in the record popup, closed
        // for a free member
        waitFor(() -> PresenterQueue.current instanceof DialogProvider
                && ((DialogProvider) PresenterQueue.current).popup != null && ((DialogProvider) PresenterQueue.current).popup.isShowing());
        ViewModelBinding shown = ((DialogProvider) PresenterQueue.current).popup;
        ActionBarBinding popup = (ActionBarBinding) shown.binding;
        // the popup shows before its binding's frame fills it
        waitFor(() -> popup.labelText.length() > 0);
        assertEquals(screen.getString(R.string.game_count, 5), popup.labelText.getText().toString());
        assertEquals(screen.getString(R.string.game_record_tap_to_open), popup.countText.getText().toString());
        popup.countText.performClick();
        assertFalse(shown.isShowing());
    }
}
