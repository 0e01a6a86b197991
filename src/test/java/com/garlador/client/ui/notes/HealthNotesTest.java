package com.garlador.client.ui.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.garlador.client.ApiServer;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.UserEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.garlador.client.ui.vip.VIPActivity;

import app.notes.NoteEditViewModel;
import com.garlador.client.db.entity.VaccineTypeEntity;
import pages.PageSix;
import app.ui.binding.ChoosePetBindingImpl;
import app.ui.binding.PetFormBinding;
import okhttp3.mockwebserver.RecordedRequest;

/** Health notes (J5): add a note, its validation, and the VIP-gated export. */
@RunWith(RobolectricTestRunner.class)
public class HealthNotesTest {
    @Rule
    public final ApiServer api = new ApiServer();

    /**
     * Signs in member 5 (free user) and stores pet 7 "Rex" in that member's database. The
     * repositories keep their API client between tests, so they are dropped to reach this server.
     */
    public static void signInWithPet(ApiServer api) {
        api.answer("v4/vip/info", "{\"code\":200,\"data\":{\"vipLevel\":0}}");
        UserEntity user = new UserEntity();
        user.setMemberId(5L);
        user.setVipLevel(0);
        AppCache.getInstance().putObject(user, "onlineuser");
        app.pet.ActionDispatcher.instance = null;
        app.pets2.UserRepository.instance = null;
        app.pets2.PetRepository.instance = null;
        app.reminder2.ReminderRepository.instance = null;
        app.records.HealthRecordRepository.instance = null;
        AppDatabase.switchDatabase(null);
        AppDatabase.switchDatabase(5L);
        AppDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT OR REPLACE INTO Pets (petId, nickName, sex, neuter) VALUES (?, ?, 0, 0)", new Object[]{7L, "Rex"});
    }

    @Test
    public void otherNoteIsSentToTheServer() {
        signInWithPet(api);
        api.answer("v1/memo/add", "{\"code\":200,\"data\":{\"memoId\":31}}");
        Intent intent = new Intent().putExtra("noteType", "9").putExtra("petId", "7");
        NoteOtherDetailActivity activity = Robolectric.buildActivity(NoteOtherDetailActivity.class, intent).setup().get();
        NoteEditViewModel model = (NoteEditViewModel) activity.viewModel;
        ApiServer.idleUntil(() -> model.pet != null);
        model.setCustomTypeName("Ate grass");
        model.onSave(new View(activity));
        RecordedRequest sent = api.request("v1/memo/add");
        String body = sent.getBody().readUtf8();
        assertTrue(body, body.contains("\"note\":\"Ate grass\"") && body.contains("\"petId\":7"));
        ApiServer.idleUntil(activity::isFinishing);
    }

    @Test
    public void vetVisitWithoutClinicOrPetIsRefused() {
        signInWithPet(api);
        Intent intent = new Intent().putExtra("noteType", "5").putExtra("petId", "7");
        VetVisitDetailActivity activity = Robolectric.buildActivity(VetVisitDetailActivity.class, intent).setup().get();
        NoteEditViewModel model = (NoteEditViewModel) activity.viewModel;
        ApiServer.idleUntil(() -> model.pet != null);
        model.onSave(new View(activity));
        assertEquals(activity.getString(com.garlador.client.R.string.please_enter_clinic), ShadowToast.getTextOfLatestToast());
        model.note.setPetId(null);
        model.onSave(new View(activity));
        assertEquals(activity.getString(com.garlador.client.R.string.please_select_pet), ShadowToast.getTextOfLatestToast());
        assertTrue(api.requests.stream().noneMatch(r -> r.getPath().contains("memo/add")));
    }

    @Test
    public void exportSendsAFreeUserToThePremiumPage() {
        signInWithPet(api);
        ExportNotesActivity activity = Robolectric.buildActivity(ExportNotesActivity.class).setup().get();
        ((ChoosePetBindingImpl) activity.binding).saveBtn.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VIPActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(api.requests.stream().noneMatch(r -> r.getPath().contains("memo/export")));
    }

    @Test
    public void vaccinationNeedsAVaccineTypeAndSendsThePickedOne() {
        signInWithPet(api);
        api.answer("v2/memo/dict/list", "{\"code\":200,\"data\":[{\"id\":3,\"content\":\"Rabies\"}]}");
        api.answer("v1/memo/add", "{\"code\":200,\"data\":{\"memoId\":32}}");
        Intent intent = new Intent().putExtra("noteType", "4").putExtra("petId", "7");
        VaccinationDetailActivity activity = Robolectric.buildActivity(VaccinationDetailActivity.class, intent).setup().get();
        NoteEditViewModel model = (NoteEditViewModel) activity.viewModel;
        ApiServer.idleUntil(() -> model.pet != null);
        View save = activity.findViewById(com.garlador.client.R.id.choose_pet_view);
        model.onSave(save);
        assertEquals(activity.getString(com.garlador.client.R.string.please_select_type), ShadowToast.getTextOfLatestToast());
        ((PetFormBinding) activity.binding).positiveLabel.performClick();
        VaccineTypeEntity rabies = new VaccineTypeEntity();
        rabies.setId(3);
        rabies.setContent("Rabies");
        ((PageSix) activity.vaccineTypePopup.viewModel).selectSingle(rabies);
        ApiServer.idleUntil(activity.vaccineTypePopup::isShowing);
        activity.onOK(save);
        model.onSave(save);
        String body = api.request("v1/memo/add").getBody().readUtf8();
        assertTrue(body, body.contains("\"type\":4") && body.contains("\"memoType\":3") && body.contains("\"petId\":7"));
        ApiServer.idleUntil(activity::isFinishing);
    }
}
