/*
 * Tests the family-sharing screens reached from the me tab's header: joining by invite code,
 * sharing pets with a member and removing them, the member list and its invite gate, renaming your
 * own family and leaving a joined one. Before each test, member 5 is cached as the online user,
 * which matches the member id passed to MeTab.open and the myFamily in the answers. openFamily
 * taps the header and returns whichever screen the family list answer leads to. FAMILIES leads to
 * the families list, while an answer that holds only myFamily opens the family screen itself.
 * RecyclerViews are measured and laid out by hand before their holders are read.
 */
package com.garlador.client.ui.familyShare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.concurrent.TimeUnit;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ApiServer;
import com.garlador.client.MeTab;
import com.garlador.client.ui.aiChat.AiChatTest;
import com.garlador.client.ui.home.HomeFragment;
import app.ui.binding.CouponDetailsBinding;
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
import org.robolectric.shadows.ShadowLooper;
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

    /**
     * Two families: your own as member 5, and a joined one named Browns whose memberId 3 is what
     * leaving sends; the families list shows them as rows 0 and 1.
     */
    private static final String FAMILIES = "{\"code\":200,\"data\":{\"myFamily\":{\"memberId\":5,\"familyName\":\"Smiths\"},"
            + "\"joinedList\":[{\"familyId\":9,\"memberId\":3,\"familyName\":\"Browns\"}]}}";

    @Before
    public void signedIn() {
        UserEntity user = new UserEntity();
        user.setMemberId(5L);
        // Stored under onlineuser before each test, so the current user is member 5, the owner
        // named in the answers.
        AppCache.getInstance().putObject(user, "onlineuser");
    }

    @Test
    public void joiningByInviteCodeSendsTheCodeAndClosesTheScreen() {
        api.answer("v3/family/join/by/code", "{\"code\":200,\"data\":{\"familyId\":9,\"memberId\":7,\"familyName\":\"Smiths\"}}");
        FamilyShareCodeActivity activity = openJoin();
        ButtonEditTextBinding binding = activity.binding;

        binding.inputText.setText("AB12CD");
        binding.button.performClick();

        // The body must be exactly this JSON, holding only the invite code.
        assertEquals("{\"inviteCode\":\"AB12CD\"}", AiChatTest.sent(api, "v3/family/join/by/code"));
        // The screen finishes once the join answer is handled, so the test waits for that.
        AiChatTest.waitFor(activity::isFinishing);
    }

    @Test
    public void blankInviteCodeIsRefusedWithoutARequest() {
        FamilyShareCodeActivity activity = openJoin();

        // A code made only of spaces counts as blank, so the code is trimmed before it is checked.
        activity.binding.inputText.setText("   ");
        activity.binding.button.performClick();
        // Idling 100 ms lets the toast post before its text is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        assertEquals("Please enter the invite code", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Any request whose path contains join fails this check, not only the join endpoint.
        assertFalse(api.requests.stream().anyMatch(r -> r.getPath().contains("join")));
    }

    @Test
    public void memberScreenSendsTheChosenSharedPetsAndRemovesTheMember() {
        api.answer("v2/family/share/pet", "{\"code\":200,\"data\":{}}");
        // Pets is emptied, then given Rex (id 1, sort 0) and Tom (id 2, sort 1), both owned by
        // member 5, matching the pet list answer.
        AppDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM Pets");
        for (Object[] pet : new Object[][] {{1L, "Rex", 0}, {2L, "Tom", 1}}) {
            // The three bound arguments fill petId, nickName and sort; sex, neuter, status and
            // owner are fixed in the SQL.
            AppDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO Pets (petId, nickName, sex, neuter, status, sort, ownMemberId) VALUES (?, ?, 0, 0, 2, ?, 5)", pet);
        }
        api.answer("v2/pet/list", "{\"code\":200,\"data\":{\"list\":[{\"petId\":1,\"nickName\":\"Rex\",\"status\":2,\"sort\":0,\"ownMemberId\":5},"
                + "{\"petId\":2,\"nickName\":\"Tom\",\"status\":2,\"sort\":1,\"ownMemberId\":5}]}}");
        // Because the list answer holds only myFamily, openFamily lands straight on the family
        // screen.
        api.answer("v2/family/list", "{\"code\":200,\"data\":{\"myFamily\":{\"memberId\":5,\"familyName\":\"Smiths\"}}}");
        // Ann, member 7, already shares pet 1, so her edit screen starts with Rex picked.
        api.answer("v2/family/my/created", "{\"code\":200,\"data\":{\"familyName\":\"Smiths\",\"memberList\":["
                + "{\"id\":2,\"familyId\":5,\"memberId\":7,\"nickName\":\"Ann\",\"timeJoin\":2,\"petIds\":[1]}]}}");
        FamilyShareMainActivity family = (FamilyShareMainActivity) openFamily(FamilyShareMainActivity.class);
        RecyclerView members = ((GuideBinding3) family.binding).recyclerView;
        AiChatTest.waitFor(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 1);
        // Measuring and laying out give the list its child views; without them,
        // findViewHolderForAdapterPosition has no holder to return. 1000×2000 is large enough for
        // every row used here.
        members.measure(0, 0);
        members.layout(0, 0, 1000, 2000);
        members.findViewHolderForAdapterPosition(0).itemView.performClick(); // Ann
        FamilyShareEditActivity activity = MeTab.next(FamilyShareEditActivity.class);
        FamilyMemberBinding binding = (FamilyMemberBinding) activity.binding;
        RecyclerView list = binding.recyclerView;
        // Two rows, one for each stored pet.
        AiChatTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        // Position 1 is Tom; adding him to the already shared Rex makes the sent list [1,2].
        list.findViewHolderForAdapterPosition(1).itemView.performClick(); // also share Tom
        // The wait makes sure the action button is enabled before it is clicked.
        AiChatTest.waitFor(binding.actionButton::isEnabled);
        binding.actionButton.performClick();

        assertEquals("{\"memberId\":7,\"petIds\":[1,2]}", AiChatTest.sent(api, "v2/family/share/pet"));

        // Saving finishes the edit screen and leaves the members list in place for a second visit.
        AiChatTest.waitFor(activity::isFinishing);

        // Ann's screen again: its exit item's popup removes her from the family
        api.answer("v2/family/member/delete", "{\"code\":200,\"data\":{}}");
        // The members list from the first visit is reused, and its row 0 is still Ann.
        members.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity = MeTab.next(FamilyShareEditActivity.class);
        shadowOf(activity).clickMenuItem(R.id.menu_exit);
        TextView remove = ((TextItemBinding) activity.popupWindow.binding).titleText;
        assertEquals("Remove from family", remove.getText().toString());
        // The listener can be attached after the text is set, so the test waits for it before
        // clicking.
        AiChatTest.waitFor(remove::hasOnClickListeners);
        remove.performClick();
        assertTrue(AiChatTest.sent(api, "v2/family/member/delete").contains("\"memberId\":7"));
    }

    @Test
    public void familiesListOpensMyFamilyWhoseMembersShowAndAFreeUserMeetsTheInviteGate() {
        // Two members, Me and Ann, so the family already has two members when the invite is tried.
        api.answer("v2/family/my/created", "{\"code\":200,\"data\":{\"familyName\":\"Smiths\",\"memberList\":["
                + "{\"id\":1,\"familyId\":5,\"memberId\":5,\"nickName\":\"Me\",\"timeJoin\":1},"
                + "{\"id\":2,\"familyId\":5,\"memberId\":7,\"nickName\":\"Ann\",\"timeJoin\":2}]}}");
        familyRow(0).performClick();
        FamilyShareMainActivity main = MeTab.next(FamilyShareMainActivity.class);
        GuideBinding3 binding = (GuideBinding3) main.binding;
        AiChatTest.waitFor(() -> binding.recyclerView.getAdapter() != null && binding.recyclerView.getAdapter().getItemCount() == 2);
        binding.recyclerView.measure(0, 0);
        binding.recyclerView.layout(0, 0, 1000, 2000);
        // Both member rows are laid out as children.
        assertEquals(2, binding.recyclerView.getChildCount());

        binding.backButton.performClick(); // invite: two members already, no premium
        assertEquals(VIPActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void renamingMyFamilyRefusesABlankNameAndSendsANewOne() {
        api.answer("v2/family/my/edit", "{\"code\":200,\"data\":{}}");
        api.answer("v2/family/list", "{\"code\":200,\"data\":{\"myFamily\":{\"memberId\":5,\"familyName\":\"Smiths\"}}}");
        FamilyShareMainActivity main = (FamilyShareMainActivity) openFamily(FamilyShareMainActivity.class); // no joined family: my own opens

        ((GuideBinding3) main.binding).titleView.performClick(); // the family name opens the rename popup
        TextInputBinding popup = (TextInputBinding) main.popupWindow.binding;
        // The popup's first MaterialButton, found depth-first, is its Save button.
        MaterialButton save = (MaterialButton) findButton(popup.getRoot());
        assertEquals("Save", save.getText().toString());
        AiChatTest.waitFor(() -> save.hasOnClickListeners());
        ((EditText) popup.layout).setText("  ");
        save.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // A blank name shows the family_name_empty toast and sends nothing.
        assertEquals(main.getString(R.string.family_name_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(api.requests.stream().anyMatch(r -> r.getPath().contains("v2/family/my/edit")));

        ((EditText) popup.layout).setText("The Smiths");
        save.performClick();
        // The new name is sent as the whole body.
        assertEquals("{\"familyName\":\"The Smiths\"}", AiChatTest.sent(api, "v2/family/my/edit"));
    }

    /** The family screen the me tab's family entry opens, after the server's list of families. */
    private android.app.Activity openFamily(Class<? extends android.app.Activity> screen) {
        HomeFragment me = MeTab.open(api, 5, 0);
        // The loop body is empty on purpose: getNextStartedActivity removes one queued intent per
        // call, so the loop drains what the me tab started and the next peek sees only what the
        // header tap starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // what the start asked for
        ((CouponDetailsBinding) me.binding).headerLayout.performClick();
        // The family list request is read before the wait, because the screen that opens depends
        // on its answer.
        AiChatTest.sent(api, "v2/family/list");
        AiChatTest.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The caller names the screen it expects the list answer to lead to.
        return MeTab.next(screen);
    }

    /** Row index of the families list (0 my family, 1 the joined one), laid out. */
    private View familyRow(int index) {
        // FAMILIES makes the header open the families list with two rows.
        api.answer("v2/family/list", FAMILIES);
        FamiliesListActivity families = (FamiliesListActivity) openFamily(FamiliesListActivity.class);
        RecyclerView rows = ((GuideListBindingBase) families.binding).recyclerView;
        AiChatTest.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // Index 0 is your own family and index 1 the joined Browns.
        return rows.findViewHolderForAdapterPosition(index).itemView;
    }

    /** The join page from the families list's add button. */
    private FamilyShareCodeActivity openJoin() {
        api.answer("v2/family/list", FAMILIES);
        FamiliesListActivity families = (FamiliesListActivity) openFamily(FamiliesListActivity.class);
        // The add menu item opens the join-by-code screen.
        shadowOf(families).clickMenuItem(R.id.add);
        return MeTab.next(FamilyShareCodeActivity.class);
    }

    /**
     * Depth-first search, starting at view itself, for the first MaterialButton; returns null if
     * there is none.
     */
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
        // The params extra is the text null, and with it the screen finishes while still being
        // created.
        Intent intent = new Intent().putExtra("params", "null");
        // Android goes straight to onDestroy after finish() in onCreate, so only create runs.
        assertTrue(Robolectric.buildActivity(FamilyJoinedActivity.class, intent).create().get().isFinishing());
    }

    @Test
    public void leavingAJoinedFamilySendsTheOwnerAndCloses() {
        api.answer("v2/family/joined/leave", "{\"code\":200,\"data\":{}}");
        // Row 1 is the joined Browns family.
        familyRow(1).performClick(); // Browns
        FamilyJoinedActivity activity = MeTab.next(FamilyJoinedActivity.class);

        shadowOf(activity).clickMenuItem(R.id.menu_exit);
        // On the joined screen, the same exit menu's popup offers Leave family.
        TextView leave = ((TextItemBinding) activity.popupWindow.binding).titleText;
        assertEquals("Leave family", leave.getText().toString());
        AiChatTest.waitFor(leave::hasOnClickListeners);
        leave.performClick();

        // The body names the owner's memberId 3 from FAMILIES, not the current user's 5.
        assertEquals("{\"memberId\":3}", AiChatTest.sent(api, "v2/family/joined/leave"));
        AiChatTest.waitFor(activity::isFinishing);
    }
}
