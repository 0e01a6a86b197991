/*
 * Holds one lost-pet entity as item, either parsed from JSON under "params" in saved state or
 * passed in directly, and derives display values from it for binding. A click opens the report web
 * page in view mode, passing the entity as JSON.
 */
package app.ralbevia;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import app.dateformat.GsonHelper;
import app.dateformat.UnitConverter;
import app.paging.ui.AppConfig;
import app.paging.ui.ClickableItem;
import app.util3.AndroidUtils;
import app.util3.WebNavigator;

import com.garlador.client.db.entity.RalbeViaEntity;
import com.garlador.client.ui.lose.ReportLostActivity;

import java.lang.reflect.Type;

public class RalbeViaViewModel extends ClickableItem {
    public RalbeViaViewModel(SavedStateHandle savedStateHandle) {
        String str = (String) savedStateHandle.get("params");
        // Without params, this constructor does not assign item.
        if (str != null) {
            this.item = GsonHelper.gson.fromJson(str, (Type) RalbeViaEntity.class);
        }
    }

    public final String getDetailText() {
        RalbeViaEntity ralbeViaEntity = (RalbeViaEntity) this.item;
        // Returns an empty string when there is no reward; otherwise a label resource, the
        // currency symbol and the reward joined. For example, a reward of 50 gives the label, the
        // symbol and "50".
        return (ralbeViaEntity == null || ralbeViaEntity.getRewards() == null) ? "" : AndroidUtils.getString(2132018055) + UnitConverter.getCurrencySymbol() + ((RalbeViaEntity) this.item).getRewards();
    }

    public final String getPhotoUrl() {
        RalbeViaEntity ralbeViaEntity = (RalbeViaEntity) this.item;
        if (ralbeViaEntity == null || ralbeViaEntity.getUrl() == null) {
            return null;
        }
        return ((RalbeViaEntity) this.item).getUrl().startsWith("file://") ? ((RalbeViaEntity) this.item).getUrl() : AppConfig.baseUrl + ((RalbeViaEntity) this.item).getUrl();
    }

    public final Integer getStatusIconRes() {
        RalbeViaEntity ralbeViaEntity = (RalbeViaEntity) this.item;
        // A report whose pet sex is unknown has no icon either.
        if (ralbeViaEntity == null || ralbeViaEntity.getSex() == null) {
            return null;
        }
        int sex = ralbeViaEntity.getSex();
        // Sex values 1 and 2 each map to a drawable id; any other value gives null.
        if (sex != 1) {
            if (sex != 2) {
                return null;
            }
            return Integer.valueOf(2131231244);
        }
        return Integer.valueOf(2131231472);
    }

    public void onClick(View view) {
        RalbeViaEntity ralbeViaEntity = (RalbeViaEntity) this.item;
        int i = ReportLostActivity.DEFAULT_STATE;
        // Opens the page with status REPORT_VIEW, the status that
        // RalbeViaDetailViewModel.canContactOwner requires.
        WebNavigator.open("https://www.lostpets.example/app/pet/lost_report?status=REPORT_VIEW", "params", GsonHelper.gson.toJson(ralbeViaEntity), view);
    }

    public RalbeViaViewModel(Object obj) {
        // This constructor passes the object straight to ClickableItem and skips saved state.
        super(obj);
    }
}
