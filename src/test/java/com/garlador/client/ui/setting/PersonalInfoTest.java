/*
 * Opens the profile screen with no cached member and checks that it asks v1/member/info, fills its
 * name and intro fields from the answer, keeps submit disabled and stores the member under
 * onlineuser.
 */
package com.garlador.client.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.garlador.client.ApiServer;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.UserEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.ReportFormBinding;

/** Profile: with no cached member the screen loads the profile from the server. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {
    @Rule
    public ApiServer api = new ApiServer();

    @Test
    public void withoutACachedMemberTheProfileIsLoadedStoredAndShownEvenWithoutASex() {
        AppCache.getInstance().remove("onlineuser");
        api.answer("v1/member/info", "{\"code\":200,\"data\":{\"memberId\":5,\"nickName\":\"Rex\",\"intro\":\"Dog person\"}}");
        PersonalInfoActivity activity = Robolectric.buildActivity(PersonalInfoActivity.class, new Intent()).setup().get();
        ReportFormBinding form = (ReportFormBinding) activity.binding;

        // Waits for the info request before looking at the form fields.
        api.request("v1/member/info");
        ApiServer.idleUntil(() -> "Rex".equals(form.reasonField.getText().toString()));
        assertEquals("Dog person", form.contentField.getText().toString());
        // The answer carries no sex field, yet the form still fills; submit stays disabled as
        // nothing was edited.
        assertFalse(form.submitButton.isEnabled());
        // The cache entry is read back as a UserEntity to check that memberId 5 was stored.
        assertEquals(5L, (long) ((UserEntity) AppCache.getInstance().getObject("onlineuser", UserEntity.class)).getMemberId());
    }
}
