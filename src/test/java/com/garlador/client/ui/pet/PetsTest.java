package com.garlador.client.ui.pet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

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

import app.breed.BreedViewModel;
import app.breed.DietViewModel;
import app.ui.list.LabelItem;
import app.breed.PetBasicFragment;
import app.breed.SwipeCallback;
import app.home2.PetActionItem;
import app.pets2.PetRepository;
import app.ui.binding.FormListBinding;
import app.ui.binding.PetFormBinding2;
import app.ui.binding.PetFormBinding3;
import app.ui.binding.ProgressPanelBinding;
import app.ui.binding.SwitchItemBinding;
import com.garlador.client.ui.family.PetBirthdayActivity;
import com.garlador.client.ui.family.SetDateActivity;
import app.ui.binding.ListBinding;
import app.ui.binding.RecyclerBinding;

@RunWith(RobolectricTestRunner.class)
public class PetsTest {
    @Rule
    public final ApiServer api = new ApiServer();

    @Before
    public void signedInWithTwoPets() {
        PetRepository.instance = null; // its API service is bound to the previous test's server
        UserEntity user = new UserEntity();
        user.setMemberId(5L);
        AppCache.getInstance().putObject(user, "onlineuser");
        api.answer("v2/pet/dict/breed/list", "{\"code\":200,\"data\":{\"cats\":[],\"dogs\":[{\"breedId\":3,\"breedName\":\"Beagle\"}]}}");
        AppDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM Pets");
        for (Object[] pet : new Object[][] {{1L, "Rex", 0}, {2L, "Tom", 1}}) {
            AppDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT OR REPLACE INTO Pets (petId, nickName, sex, neuter, status, sort) VALUES (?, ?, 0, 0, 2, ?)", pet);
        }
    }

    @Test
    public void petListShowsPetsAndDraggingSavesTheNewOrder() {
        api.answer("v2/pet/sort", "{\"code\":200,\"data\":{}}");
        BreedViewModel model = dragSecondPetToTop();

        assertEquals("{\"petIds\":[2,1]}", api.request("v2/pet/sort").getBody().readUtf8());
        ApiServer.idleUntil(() -> !model.refreshing);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedOrderShowsTheServerMessageAndStaysUnsaved() {
        api.answer("v2/pet/sort", "{\"code\":500,\"msg\":\"Order not saved\"}");
        BreedViewModel model = dragSecondPetToTop();

        ApiServer.idleUntil(() -> "Order not saved".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(model.refreshing);
    }

    @Test
    public void secondPetNeedsPremiumForANonVipUser() {
        AllPetsActivity activity = Robolectric.buildActivity(AllPetsActivity.class).setup().get();
        BreedViewModel model = (BreedViewModel) activity.viewModel;
        ApiServer.idleUntil(() -> model.items.size() == 2);

        ((ListBinding) activity.binding).titleView.performClick();
        ApiServer.idleUntil(() -> true);

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void firstPetOpensTheAddPetScreen() {
        AllPetsActivity activity = Robolectric.buildActivity(AllPetsActivity.class).setup().get();
        BreedViewModel model = (BreedViewModel) activity.viewModel;
        ApiServer.idleUntil(() -> model.items.size() == 2);
        model.items.clear();

        ((ListBinding) activity.binding).titleView.performClick();
        ApiServer.idleUntil(() -> true);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddPetActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void qrCardAsksForThePetsShareLinkAndOpensIt() {
        api.answer("v2/pet/share/url", "{\"code\":200,\"data\":{\"url\":\"https://x.example/p/abc\"}}");
        Intent intent = new Intent().putExtra("params", "{\"petId\":1,\"nickName\":\"Rex\"}");
        PetQRCodeActivity activity = Robolectric.buildActivity(PetQRCodeActivity.class, intent).setup().get();

        assertTrue(api.request("v2/pet/share/url").getBody().readUtf8().contains("\"petId\":1"));
        ApiServer.idleUntil(() -> activity.viewModel.petInfo != null);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_web_view));

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://x.example/p/abc", next.getStringExtra("url"));
    }

    @Test
    public void settingTheBirthdaySavesThePetAndOpensTheBirthdayPage() {
        api.answer("v2/pet/edit", "{\"code\":200,\"data\":{\"petId\":1}}");
        Intent intent = new Intent().putExtra("params", "{\"petId\":1,\"nickName\":\"Rex\"}").putExtra("type", "1");
        SetDateActivity activity = Robolectric.buildActivity(SetDateActivity.class, intent).setup().get();
        assertEquals("Birthday", ((SwitchItemBinding) activity.binding).dateView.getText().toString());

        ((PetActionItem) activity.viewModel).onValueChanged("1", 2020, 4, 6); // the date picker's answer
        ((SwitchItemBinding) activity.binding).actionButton.performClick();

        assertTrue(api.request("v2/pet/edit").getBody().readUtf8().contains("\"birthday\":"));
        ApiServer.idleUntil(activity::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PetBirthdayActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void addingAPetSendsItAndStoresIt() {
        api.answer("v2/pet/edit", "{\"code\":200,\"data\":{\"petId\":42}}");
        AddPetActivity activity = Robolectric.buildActivity(AddPetActivity.class).setup().get();
        ProgressPanelBinding binding = activity.binding;
        PetFormBinding2 step1 = stepOne(activity);

        step1.detailViewTertiary.setText("  Rex ");
        step1.subtitleView.performClick(); // "dog"
        for (int i = 0; i < 3; i++) binding.positiveButton.performClick();
        assertEquals(3, binding.pager.getCurrentItem());
        binding.secondaryButton.performClick();

        String body = api.request("v2/pet/edit").getBody().readUtf8();
        assertTrue(body, body.contains("\"nickName\":\"Rex\"") && body.contains("\"breedType\":\"dog\""));
        ApiServer.idleUntil(() -> AppDatabase.getInstance().getOpenHelper().getReadableDatabase()
                .query("SELECT * FROM Pets WHERE petId = 42 AND nickName = 'Rex'").getCount() == 1);
    }

    @Test
    public void addingAPetWithoutANameIsRefused() {
        AddPetActivity activity = Robolectric.buildActivity(AddPetActivity.class).setup().get();
        stepOne(activity);

        activity.binding.secondaryButton.performClick();
        ApiServer.idleUntil(() -> true);

        assertEquals(activity.getString(R.string.please_enter_pet_name), ShadowToast.getTextOfLatestToast());
        assertFalse(api.requests.stream().anyMatch(r -> r.getPath().contains("v2/pet/edit")));
    }

    @Test
    public void dietSectionSavesTheChangedDiet() {
        api.answer("v2/pet/diet/edit", "{\"code\":200,\"data\":{}}");
        Intent intent = new Intent().putExtra("params", "{\"pet\":{\"petId\":1,\"breedType\":\"dog\"},\"diet\":{\"petId\":1}}");
        PetDietActivity activity = Robolectric.buildActivity(PetDietActivity.class, intent).setup().get();
        FormListBinding binding = (FormListBinding) activity.binding;
        assertFalse(binding.saveButton.isEnabled());

        ((DietViewModel) activity.viewModel).handleClick(binding.saveButton, "Dry food twice a day", new LabelItem(R.string.diet_hint, null, (DietViewModel) activity.viewModel));
        ApiServer.idleUntil(binding.saveButton::isEnabled);
        binding.saveButton.performClick();

        String body = api.request("v2/pet/diet/edit").getBody().readUtf8();
        assertTrue(body, body.contains("Dry food twice a day") && body.contains("\"petId\":1"));
    }

    @Test
    public void profileEditSavesThePetAndARefusalKeepsTheScreen() {
        api.answer("v2/pet/edit", "{\"code\":500,\"msg\":\"Pet not saved\"}");
        Intent intent = new Intent().putExtra("params", "{\"petId\":1,\"nickName\":\"Rex\",\"breedType\":\"dog\"}");
        PetInfoActivity activity = Robolectric.buildActivity(PetInfoActivity.class, intent).setup().get();
        PetFormBinding3 binding = (PetFormBinding3) activity.binding;

        binding.mboundView19.performClick();

        String body = api.request("v2/pet/edit").getBody().readUtf8();
        assertTrue(body, body.contains("\"petId\":1") && body.contains("\"nickName\":\"Rex\""));
        ApiServer.idleUntil(() -> "Pet not saved".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    private PetFormBinding2 stepOne(AddPetActivity activity) {
        ViewPager2 pager = activity.binding.pager;
        pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1000, 2000);
        ApiServer.idleUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PetBasicFragment && f.getView() != null));
        PetBasicFragment step = (PetBasicFragment) activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PetBasicFragment).findFirst().get();
        return (PetFormBinding2) step.binding;
    }

    private BreedViewModel dragSecondPetToTop() {
        AllPetsActivity activity = Robolectric.buildActivity(AllPetsActivity.class).setup().get();
        BreedViewModel model = (BreedViewModel) activity.viewModel;
        ApiServer.idleUntil(() -> model.items.size() == 2);
        RecyclerView list = ((RecyclerBinding) activity.binding).recyclerView;
        ApiServer.idleUntil(() -> list.getAdapter().getItemCount() == 2);

        RoboMenuItem edit = new RoboMenuItem(R.id.action_edit);
        activity.onOptionsItemSelected(edit);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        new SwipeCallback(model).onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        activity.onOptionsItemSelected(edit);
        return model;
    }
}
