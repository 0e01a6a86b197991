package com.garlador.client.ui.familyShare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ApiServer;
import com.garlador.client.R;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.UserEntity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.ButtonEditTextBinding;
import app.ui.binding.FamilyMemberBinding;
import app.ui.binding.TextItemBinding;

@RunWith(RobolectricTestRunner.class)
public class FamilyShareTest {
    @Rule
    public final ApiServer api = new ApiServer();

    @Before
    public void signedIn() {
        UserEntity user = new UserEntity();
        user.setMemberId(5L);
        AppCache.getInstance().putObject(user, "onlineuser");
    }

    @Test
    public void joiningByInviteCodeSendsTheCodeAndClosesTheScreen() {
        api.answer("v3/family/join/by/code", "{\"code\":200,\"data\":{\"familyId\":9,\"memberId\":7,\"familyName\":\"Smiths\"}}");
        FamilyShareCodeActivity activity = Robolectric.buildActivity(FamilyShareCodeActivity.class).setup().get();
        ButtonEditTextBinding binding = activity.binding;

        binding.inputText.setText("AB12CD");
        binding.button.performClick();

        assertEquals("{\"inviteCode\":\"AB12CD\"}", api.request("v3/family/join/by/code").getBody().readUtf8());
        ApiServer.idleUntil(activity::isFinishing);
    }

    @Test
    public void blankInviteCodeIsRefusedWithoutARequest() {
        FamilyShareCodeActivity activity = Robolectric.buildActivity(FamilyShareCodeActivity.class).setup().get();

        activity.binding.inputText.setText("   ");
        activity.binding.button.performClick();
        ApiServer.idleUntil(() -> true);

        assertEquals("Please enter the invite code", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(api.requests.stream().anyMatch(r -> r.getPath().contains("join")));
    }

    @Test
    public void memberScreenSendsTheChosenSharedPets() {
        api.answer("v2/family/share/pet", "{\"code\":200,\"data\":{}}");
        AppDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM Pets");
        for (Object[] pet : new Object[][] {{1L, "Rex", 0}, {2L, "Tom", 1}}) {
            AppDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO Pets (petId, nickName, sex, neuter, status, sort, ownMemberId) VALUES (?, ?, 0, 0, 2, ?, 5)", pet);
        }
        Intent intent = new Intent().putExtra("params", "{\"memberId\":7,\"nickName\":\"Ann\",\"petIds\":[1]}");
        FamilyShareEditActivity activity = Robolectric.buildActivity(FamilyShareEditActivity.class, intent).setup().get();
        FamilyMemberBinding binding = (FamilyMemberBinding) activity.binding;
        RecyclerView list = binding.recyclerView;
        ApiServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        list.findViewHolderForAdapterPosition(1).itemView.performClick(); // also share Tom
        ApiServer.idleUntil(binding.actionButton::isEnabled);
        binding.actionButton.performClick();

        assertEquals("{\"memberId\":7,\"petIds\":[1,2]}", api.request("v2/family/share/pet").getBody().readUtf8());
    }

    @Test
    public void joinedScreenWithoutAFamilyCloses() {
        Intent intent = new Intent().putExtra("params", "null");
        // Android goes straight to onDestroy after finish() in onCreate, so only create runs.
        assertTrue(Robolectric.buildActivity(FamilyJoinedActivity.class, intent).create().get().isFinishing());
    }

    @Test
    public void leavingAJoinedFamilySendsTheOwnerAndCloses() {
        api.answer("v2/family/joined/leave", "{\"code\":200,\"data\":{}}");
        Intent intent = new Intent().putExtra("params", "{\"familyId\":9,\"memberId\":3,\"familyName\":\"Smiths\"}");
        FamilyJoinedActivity activity = Robolectric.buildActivity(FamilyJoinedActivity.class, intent).setup().get();

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_exit));
        ApiServer.idleUntil(() -> true);
        ((TextItemBinding) activity.popupWindow.binding).titleText.performClick();

        assertEquals("{\"memberId\":3}", api.request("v2/family/joined/leave").getBody().readUtf8());
        ApiServer.idleUntil(activity::isFinishing);
    }
}
