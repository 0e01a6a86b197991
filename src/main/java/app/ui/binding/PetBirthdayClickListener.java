/*
 * Handles a tap on a pet birthday item: it logs an analytics event, then opens a web page through
 * WebNavigator with the pet serialized to JSON by Gson under the "params" key.
 */
package app.ui.binding;

import android.view.View;

import app.home2.PetBirthdayItem;
import app.paging.ui.ClickableItem;
import app.util3.Analytics;
import app.util3.WebNavigator;
import app.dateformat.GsonHelper;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.family.PetBirthdayActivity;
import com.garlador.client.ui.family.SetDateActivity;

// 用于点击进入宠物生日页面
public final class PetBirthdayClickListener implements View.OnClickListener{
    public PetBirthdayItem presenter;
    @Override
    public void onClick(View arg0) {
        ClickableItem p = presenter;

        Analytics.logEvent("event_home_today_birthday");
        // The item must be a PetDetail or the cast throws; a pet with no birthday goes to the
        // date-setting page, and one with a birthday goes to the birthday page.
        if (((PetDetail) p.item).getBirthday() == null) {
            //set birthday
            int defaultType = SetDateActivity.DEFAULT_TYPE;
            WebNavigator.openUrlWithParams("https://www.petapp.example/app/pet/edit/date?t=1", "params", GsonHelper.gson.toJson((PetDetail) p.item), arg0);
        } else {
            int defaultMode = PetBirthdayActivity.DEFAULT_MODE;
            WebNavigator.openUrlWithParams("https://www.petapp.example/app/main/pet_birthday", "params", GsonHelper.gson.toJson((PetDetail) p.item), arg0);
        }
    }
}
