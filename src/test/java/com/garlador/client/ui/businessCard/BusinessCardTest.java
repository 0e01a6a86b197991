/*
 * Drives the business card screens from the me tab under Robolectric, with the ApiServer rule
 * answering the app's requests in each test. Every test first removes the b_card5 cache entry,
 * opens the me tab for member 5 and taps its avatar image to enter the card flow. The free-user
 * test walks from the tip screen through the editor to the card page and ends on the premium page.
 * The premium tests answer the card endpoints themselves, then either edit a card and check the
 * sent body and share link, or tap a phone row and read back the exported vCard file.
 */
package com.garlador.client.ui.businessCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import com.garlador.client.ApiServer;
import com.garlador.client.MeTab;
import com.garlador.client.R;
import com.garlador.client.ui.aiChat.AiChatTest;
import com.garlador.client.data.AppCache;
import com.garlador.client.ui.home.HomeFragment;
import com.garlador.client.ui.vip.VIPActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.paging.ui.ItemViewHolder;
import app.ui.binding.AbstractItemBinding3;
import app.ui.binding.BusinessCardEditBinding;
import app.ui.binding.ButtonTextInputBinding;
import app.ui.binding.CardDetailBinding;
import app.ui.binding.ContentListBinding;
import app.ui.binding.CouponDetailsBinding;
import app.ui.binding.EditBusinessCardBinding;
import app.ui.binding.GeneratedItemBinding;
import app.ui.binding.ThreeTextBinding;
import app.ui4.ThemeOption;

/** Business card from the me tab: a free user makes a card and meets the premium gate to publish it. */
@RunWith(RobolectricTestRunner.class)
public class BusinessCardTest {
    @Rule
    public final ApiServer api = new ApiServer();

    @Test
    public void freeUserMakesACardAndMeetsTheGateToPublishIt() {
        // Removed at the start of every test here, so what a test sees does not rest on a card
        // that an earlier test left in the cache.
        AppCache.getInstance().remove("b_card5");
        // The third argument is 0 here and 1 in the two premium tests; the avatar tap below is how
        // the card flow is entered.
        HomeFragment me = MeTab.open(api, 5L, 0);
        ((CouponDetailsBinding) me.binding).avatarImage.performClick();

        // the tip screen tells what the card is and offers to make one
        BusinessCardTipActivity tip = MeTab.next(BusinessCardTipActivity.class);
        // On the tip screen the button_text view carries the tip title; the create action sits on
        // the binding's target view, cast to TextView to read its label.
        assertEquals(tip.getString(R.string.card_tip_title), ((TextView) tip.findViewById(R.id.button_text)).getText().toString());
        TextView create = (TextView) ((EditBusinessCardBinding) tip.binding).target;
        assertEquals(tip.getString(R.string.menu_create_card), create.getText().toString());
        create.performClick();
        // One tap on create both starts the editor and finishes the tip screen; the editor is then
        // taken from what was started.
        assertTrue(tip.isFinishing());

        EditBusinessCardActivity editor = MeTab.next(EditBusinessCardActivity.class);
        ((AbstractItemBinding3) editor.binding).avatar.performClick();
        // Save here is a start-for-result, so its intent comes from the activity's shadow result
        // queue rather than from the plain started-activity queue.
        Intent next = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals("y", next.getStringExtra("p"));
        assertTrue(next.getStringExtra("params").contains("\"name\":\"Ann\""));

        // publishing is premium: the free user is sent to the premium page
        BusinessCardMainActivity card = MeTab.next(BusinessCardMainActivity.class);
        ((CardDetailBinding) card.binding).btnSaveCard.performClick();
        // For a free user the card page's save starts VIPActivity; the intent is read from the
        // application's shadow, not the card activity's.
        assertEquals(VIPActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void premiumUserAddsAFieldToTheServersCardAndGetsItsShareLink() {
        AppCache.getInstance().remove("b_card5");
        // The server's card has an empty fieldList, so the one field in the edit body is the one
        // this test adds; the edit answer supplies the share link checked at the end.
        api.answer("v3/member/card/get", "{\"code\":200,\"data\":{\"name\":\"Rex\",\"themeColor\":-13408820,\"fieldList\":[]}}");
        api.answer("v3/member/card/edit", "{\"code\":200,\"data\":{\"shareUrl\":\"https://card.example/c/5\"}}");
        HomeFragment me = MeTab.open(api, 5L, 1);
        ((CouponDetailsBinding) me.binding).avatarImage.performClick();
        BusinessCardMainActivity card = MeTab.next(BusinessCardMainActivity.class);

        // the card page's menu offers Edit
        shadowOf(card).clickMenuItem(R.id.action_more);
        ((ThreeTextBinding) card.actionPopup.binding).secondText.performClick();
        EditBusinessCardActivity editor = MeTab.next(EditBusinessCardActivity.class);
        // The same avatar binding that saved in the free flow reads as Save here.
        assertEquals(editor.getString(R.string.text_save), ((AbstractItemBinding3) editor.binding).avatar.getText().toString());
        RecyclerView list = ((AbstractItemBinding3) editor.binding).listView;
        // The first child is the form row and the last the add-field row, so the wait needs at
        // least two children before either is indexed.
        AiChatTest.waitFor(() -> AiChatTest.shows(list, "") && list.getChildCount() > 1);
        // the form row at the top takes a job title
        ((BusinessCardEditBinding) ((ItemViewHolder) list.getChildViewHolder(list.getChildAt(0))).binding).jobTitleEdit.setText("Vet nurse");

        // the add-field row opens the field types; the second (email) opens the text popup
        ((View) ((GeneratedItemBinding) ((ItemViewHolder) list.getChildViewHolder(list.getChildAt(list.getChildCount() - 1))).binding).firstView).performClick();
        RecyclerView types = ((ContentListBinding) editor.optionsPopup.binding).listView;
        // The type list has one row per ThemeOption.ICON_RES_IDS entry; waiting for that full
        // count makes index 1 safe to click.
        AiChatTest.waitFor(() -> AiChatTest.shows(types, "") && types.getChildCount() == ThemeOption.ICON_RES_IDS.length);
        // Index 1 is email; in the body it appears as a field of type 1 holding the typed address.
        types.getChildAt(1).performClick();
        assertTrue(editor.inputPopup.isShowing());
        ((ButtonTextInputBinding) editor.inputPopup.binding).inputText.setText("rex@card.example");
        ((ButtonTextInputBinding) editor.inputPopup.binding).button.performClick();
        // The popup's button adds the field and closes the popup; the avatar tap after it sends
        // the edit.
        assertFalse(editor.inputPopup.isShowing());
        ((AbstractItemBinding3) editor.binding).avatar.performClick();

        // The body joins three sources: the name from the server's card, the job title from the
        // form row and the field from the popup.
        String body = api.request("v3/member/card/edit").getBody().readUtf8();
        assertTrue(body, body.contains("\"name\":\"Rex\"") && body.contains("\"jobTitle\":\"Vet nurse\"")
                && body.contains("{\"type\":1,\"content\":\"rex@card.example\"}"));
        // Save's reply arrives asynchronously, so the looper is idled until a started activity is
        // queued; that card page's params carry the share URL from the edit answer.
        ApiServer.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BusinessCardMainActivity.class.getName(), shown.getComponent().getClassName());
        assertTrue(shown.getStringExtra("params").contains("https://card.example/c/5"));
    }

    /** A tap on the phone row of a card exports it as a vCard whose N field holds the name's prefix and suffix in their slots. */
    @Test
    public void phoneRowExportsAVCardWithThePrefixAndSuffixInTheirSlots() throws Exception {
        AppCache.getInstance().remove("b_card5");
        // One field of type 0 holding a phone number, and a name with prefix Dr and suffix Jr.
        api.answer("v3/member/card/get", "{\"code\":200,\"data\":{\"name\":\"Rex\",\"namePrefix\":\"Dr\",\"nameSuffix\":\"Jr\","
                + "\"themeColor\":-13408820,\"fieldList\":[{\"type\":0,\"content\":\"555-0100\"}]}}");
        HomeFragment me = MeTab.open(api, 5L, 1);
        ((CouponDetailsBinding) me.binding).avatarImage.performClick();
        BusinessCardMainActivity card = MeTab.next(BusinessCardMainActivity.class);
        RecyclerView fields = ((CardDetailBinding) card.binding).cardList;
        // One row for the one field; the tap on it triggers the export.
        AiChatTest.waitFor(() -> fields.getChildCount() == 1);
        fields.getChildAt(0).performClick();

        // the card goes to a contacts app as a vCard file
        ApiServer.idleUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && "text/x-vcard".equals(next.getType());
        });
        // The export writes tmp.vcf into the card activity's cache directory.
        String vcard = new String(Files.readAllBytes(new File(card.getCacheDir(), "tmp.vcf").toPath()));
        // vCard orders N as family;given;additional;prefix;suffix, so ;;;Dr;Jr leaves the first
        // three empty and puts Dr and Jr in the fourth and fifth slots.
        assertTrue(vcard, vcard.contains("\nN:;;;Dr;Jr\n"));
    }
}
