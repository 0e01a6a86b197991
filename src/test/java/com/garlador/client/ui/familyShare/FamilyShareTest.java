package com.garlador.client.ui.familyShare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.ButtonEditTextBinding;
import app.ui.binding.FamilyMemberBinding;
import app.ui.binding.GuideBinding3;
import app.ui.binding.GuideListBindingBase;
import app.ui.binding.TextInputBinding;
import com.garlador.client.ui.vip.VIPActivity;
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
    public void familiesListOpensMyFamilyWhoseMembersShowAndAFreeUserMeetsTheInviteGate() {
        api.answer("v2/family/list", "{\"code\":200,\"data\":{\"myFamily\":{\"memberId\":5,\"familyName\":\"Smiths\"},"
                + "\"joinedList\":[{\"memberId\":3,\"familyName\":\"Browns\"}]}}");
        api.answer("v2/family/my/created", "{\"code\":200,\"data\":{\"familyName\":\"Smiths\",\"memberList\":["
                + "{\"id\":1,\"familyId\":5,\"memberId\":5,\"nickName\":\"Me\",\"timeJoin\":1},"
                + "{\"id\":2,\"familyId\":5,\"memberId\":7,\"nickName\":\"Ann\",\"timeJoin\":2}]}}");
        FamiliesListActivity families = Robolectric.buildActivity(FamiliesListActivity.class).setup().get();
        RecyclerView rows = ((GuideListBindingBase) families.binding).recyclerView;
        ApiServer.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FamilyShareMainActivity.class.getName(), next.getComponent().getClassName());
        FamilyShareMainActivity main = Robolectric.buildActivity(FamilyShareMainActivity.class, next).setup().get();
        GuideBinding3 binding = (GuideBinding3) main.binding;
        ApiServer.idleUntil(() -> binding.recyclerView.getAdapter() != null && binding.recyclerView.getAdapter().getItemCount() == 2);
        binding.recyclerView.measure(0, 0);
        binding.recyclerView.layout(0, 0, 1000, 2000);
        assertEquals(2, binding.recyclerView.getChildCount());

        binding.backButton.performClick(); // invite: two members already, no premium
        assertEquals(VIPActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void renamingMyFamilyRefusesABlankNameAndSendsANewOne() {
        api.answer("v2/family/my/edit", "{\"code\":200,\"data\":{}}");
        Intent intent = new Intent().putExtra("familyName", "Smiths");
        FamilyShareMainActivity main = Robolectric.buildActivity(FamilyShareMainActivity.class, intent).setup().get();

        ((GuideBinding3) main.binding).titleView.performClick(); // the family name opens the rename popup
        TextInputBinding popup = (TextInputBinding) main.popupWindow.binding;
        View save = findButton(popup.getRoot());
        ApiServer.idleUntil(() -> save.hasOnClickListeners());
        ((EditText) popup.layout).setText("  ");
        save.performClick();
        ApiServer.idleUntil(() -> true);
        assertEquals(main.getString(R.string.family_name_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(api.requests.stream().anyMatch(r -> r.getPath().contains("v2/family/my/edit")));

        ((EditText) popup.layout).setText("The Smiths");
        save.performClick();
        assertEquals("{\"familyName\":\"The Smiths\"}", api.request("v2/family/my/edit").getBody().readUtf8());
    }

    private static View findButton(View view) {
        if (view instanceof MaterialButton) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findButton(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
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
