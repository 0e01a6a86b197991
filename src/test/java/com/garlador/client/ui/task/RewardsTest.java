package com.garlador.client.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import static org.robolectric.Shadows.shadowOf;

import com.garlador.client.ApiServer;
import com.garlador.client.MeTab;
import com.garlador.client.R;
import com.garlador.client.activity.lottery.GiftResultActivity;
import com.garlador.client.activity.lottery.LuckySpinPrizesActivity;
import com.garlador.client.activity.referrer.GiftAddressActivity;
import com.garlador.client.activity.referrer.ReferMainActivity2;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.family.FamilyFragment;
import com.garlador.client.ui.home.HomeFragment;
import com.garlador.client.ui.aiChat.AiChatTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.util.ReflectionHelpers;

import androidx.navigation.fragment.NavHostFragment;

import app.ui.binding.HomeFragmentBinding;
import app.account2.InviteViewModel;
import app.ui.binding.AddressDetailBinding;
import app.ui.binding.AddressFormBinding;
import app.ui.binding.BaseLuckySpinBinding;
import app.ui.binding.ContentListBinding;
import app.ui.binding.CouponDetailBinding2;
import app.ui.binding.EditFormBinding3;
import app.ui.binding.SignDialogBinding;
import app.util3.WebNavigator;

@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    @Rule
    public final ApiServer api = new ApiServer();

    /**
     * From the pets tab's check-in button: not yet signed today, the screen signs in at once, shows
     * the signed popup, loads the spin tickets and lists the pawprint tasks from the server; the
     * spin draws a prize and the prizes link lists it.
     */
    @Test
    public void checkInSignsInAndShowsThePawprintTasks() {
        api.answer("v3/member/sign/list", "{\"code\":200,\"data\":{\"signToday\":false,\"signDays\":2,"
                + "\"signList\":[{\"day\":0,\"pawprints\":5,\"sign\":true}]}}");
        api.answer("v3/member/sign/today", "{\"code\":200,\"data\":{\"signDays\":3,\"pawprintsSign\":5,\"pawprints\":25}}");
        api.answer("v3/gift/times", "{\"code\":200,\"data\":{\"times\":1}}");
        api.answer("v3/gift/data", "{\"code\":200,\"data\":{\"activityId\":9,\"gifts\":[{\"giftIndex\":0,\"giftId\":3,\"giftName\":\"Chew toy\",\"giftType\":1}]}}");
        api.answer("v3/gift/draw", "{\"code\":200,\"data\":{\"recordId\":1,\"giftIndex\":0,\"giftId\":3,\"giftName\":\"Chew toy\",\"giftType\":1}}");
        api.answer("v3/gift/my/list", "{\"code\":200,\"data\":{\"list\":[{\"recordId\":1,\"giftId\":3,\"giftName\":\"Chew toy\",\"giftType\":1,\"timeAdd\":1765000000000,\"activityId\":9}]}}");
        api.answer("v3/event/pawprints/task", "{\"code\":200,\"data\":[{\"id\":1,\"title\":\"Walk your dog\",\"pawprints\":10},"
                + "{\"id\":2,\"title\":\"Add a note\",\"pawprints\":5,\"completed\":true}]}");
        MainActivity main = MeTab.openMain(api);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.host);
        FamilyFragment pets = (FamilyFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        ((HomeFragmentBinding) pets.binding).buttonDelete.performClick();
        CheckInActivity activity = MeTab.next(CheckInActivity.class);
        assertTrue(AiChatTest.sent(api, "v3/member/sign/today").contains("\"uuid\""));
        AiChatTest.waitFor(() -> activity.popup != null && activity.popup.isShowing());
        assertTrue(AiChatTest.sent(api, "v3/gift/times").contains("\"type\":3"));
        BaseLuckySpinBinding spin = (BaseLuckySpinBinding) activity.binding;
        AiChatTest.waitFor(() -> AiChatTest.shows(spin.mListView, "Walk your dog") && AiChatTest.shows(spin.mListView, "Add a note"));

        // the spin button draws a prize of the spin's activity
        AiChatTest.waitFor(() -> spin.mViewModel.loader != null && spin.mViewModel.loader.spinInfo != null);
        spin.mTitleText.performClick();
        assertTrue(AiChatTest.sent(api, "v3/gift/draw").contains("\"activityId\":9"));

        // the prizes link opens the page for its activity (?id=9), which lists my prizes
        ((SignDialogBinding) spin).signHintView.performClick();
        LuckySpinPrizesActivity prizes = MeTab.next(LuckySpinPrizesActivity.class);
        assertTrue(AiChatTest.sent(api, "v3/gift/my/list").contains("\"size\":"));
        View screen = prizes.getWindow().getDecorView();
        AiChatTest.waitFor(() -> AiChatTest.shows(screen, "Chew toy"));
    }

    /**
     * The me tab's refer button opens the referral page with its rules heading; its address line
     * opens the gift address held for the user, whose city is picked from the suggestions; an emptied
     * required field disables Save until it is typed again, and the address is saved whole.
     */
    @Test
    public void referralPageShowsItsRulesAndSavesTheGiftAddress() {
        api.answer("v2/share/info", "{\"code\":200,\"data\":{\"address\":{\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"country\":\"US\","
                + "\"province\":\"CA\",\"city\":\"Fresno\",\"address1\":\"1 Main St\",\"zip\":\"93650\"}}}");
        api.answer("v2/shop/address/edit", "{\"code\":200,\"data\":{}}");
        HomeFragment me = MeTab.open(api, 42, 0);
        me.binding.backImage.performClick();
        ReferMainActivity2 activity = MeTab.next(ReferMainActivity2.class);
        View screen = activity.getWindow().getDecorView();
        AiChatTest.waitFor(() -> AiChatTest.shows(screen, activity.getString(R.string.info_2)));
        AddressDetailBinding page = (AddressDetailBinding) activity.binding;
        AiChatTest.waitFor(() -> ((InviteViewModel) activity.viewModel).info != null);
        page.fourthValueView.performClick();
        GiftAddressActivity address = MeTab.next(GiftAddressActivity.class);
        // the state field's sheet lists the states of the bundled table; OK sets the picked one and
        // the city field suggests its cities
        AddressFormBinding form = (AddressFormBinding) address.binding;
        form.provinceInput.performClick();
        EditFormBinding3 sheet = (EditFormBinding3) address.statePopup.binding;
        AiChatTest.waitFor(() -> sheet.listView.getAdapter() != null && AiChatTest.showsRow(sheet.listView, "NY"));
        sheet.listView.findViewHolderForAdapterPosition(1).itemView.performClick();
        sheet.submitButton.performClick();
        AiChatTest.waitFor(() -> form.provinceInput.getText().toString().equals("NY"));
        // the screen's window is shown and has the focus back once the sheet is closed, as the
        // system's window manager tells it
        ReflectionHelpers.callInstanceMethod(form.cityInput.getViewRootImpl(), "handleAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        ((ShadowViewRootImpl) Shadow.extract(form.cityInput.getViewRootImpl())).callWindowFocusChanged(true);
        form.cityInput.requestFocus();
        form.cityInput.setText("Alb");
        AiChatTest.waitFor(form.cityInput::isPopupShowing);
        ListView cities = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AiChatTest.waitFor(() -> AiChatTest.shows(cities, "Albany"));
        cities.performItemClick(cities.getChildAt(0), 0, 0);
        assertEquals("Albany", form.cityInput.getText().toString());
        // the marks follow the form's rule; emptying the required city disables Save until it is
        // typed again
        assertEquals("Required", form.lastNameState.valueText.getText().toString());
        assertEquals("Optional", form.address2State.valueText.getText().toString());
        form.address1Input.setText("2 Oak St");
        assertTrue(form.mboundView11.isEnabled());
        form.cityInput.setText("");
        AiChatTest.waitFor(() -> !form.mboundView11.isEnabled());
        form.cityInput.setText("Albany");
        AiChatTest.waitFor(form.mboundView11::isEnabled);
        form.mboundView11.performClick();
        String body = AiChatTest.sent(api, "v2/shop/address/edit");
        assertTrue(body, body.contains("\"address\":{") && body.contains("\"province\":\"NY\"") && body.contains("\"city\":\"Albany\"")
                && body.contains("\"address1\":\"2 Oak St\"") && body.contains("\"zip\":\"93650\""));
    }

    /**
     * A won prize to be shipped, with no address saved: its page's add-address link opens an empty
     * form; a country picked and closed unapplied leaves the sheet's OK on, and OK on the reopened,
     * empty sheet closes it with the country still empty.
     */
    @Test
    public void okOnTheEmptyCountrySheetOfANewGiftAddressKeepsTheCountryEmpty() {
        MainActivity main = MeTab.openMain(api);
        WebNavigator.open("https://www.petcare.example/app/activity/lottery/result", "params",
                "{\"recordId\":1,\"giftId\":3,\"giftName\":\"Chew toy\",\"giftType\":1}", main.getWindow().getDecorView());
        ((CouponDetailBinding2) MeTab.next(GiftResultActivity.class).binding).couponInfoText.performClick();
        GiftAddressActivity address = MeTab.next(GiftAddressActivity.class);
        AddressFormBinding form = (AddressFormBinding) address.binding;
        form.countryInput.performClick();
        ContentListBinding sheet = (ContentListBinding) address.countryPopup.binding;
        AiChatTest.waitFor(() -> sheet.listView.getAdapter() != null && AiChatTest.showsRow(sheet.listView, "US"));
        sheet.listView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(sheet.actionButton.isEnabled());
        sheet.backButton.performClick(); // closed, nothing applied
        form.countryInput.performClick();
        sheet.actionButton.performClick();
        assertFalse(address.countryPopup.isShowing());
        assertEquals("", form.countryInput.getText().toString());
    }
}
