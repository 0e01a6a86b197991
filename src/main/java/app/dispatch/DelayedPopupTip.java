/*
 * Shows a popup tip for a stored popup entity and schedules a DispatchTask one second after it is
 * created. Its image source depends on the type: type 0 returns a local drawable chosen by the
 * device language, and any other type returns a remote URL built from the entity's image path.
 */
package app.dispatch;

import app.dialog2.PopupClickHandler;
import app.paging.ui.AppConfig;
import app.paging.ui.ItemClickListener;
import app.account2.DispatchTask;
import app.util3.AndroidUtils;

import android.os.Handler;

import com.garlador.client.R;
import com.garlador.client.db.entity.PopupEntity;

public final class DelayedPopupTip extends PopupClickHandler {

    public final int type;
    public DelayedPopupTip(PopupEntity tag, ItemClickListener listener, int type) {
        super(tag, listener);
        // The super constructors only store the item and listener, so type can follow them.
        this.type = type;
        // The tip starts closed, and the task posted for 1000 ms later runs on the Looper of the
        // constructing thread.
        opened = false;
        new Handler().postDelayed(new DispatchTask(this, 2), 1000);
    }

    @Override
    public final Object getEntity() {
        switch (type) {
            case 0:
                // Returns an Integer resource id, not a URL: one drawable when the language tag
                // starts with "pt" (for example "pt-BR") and another drawable for all other
                // languages.
                if (AndroidUtils.getLanguageTag().startsWith("pt")) {
                    return R.drawable.image_48_dba164;
                }
                return R.drawable.image_48_94e0d0;
            default:
                // Joins the configured base URL and the entity's image path, so item must be a
                // PopupEntity or the cast throws.
                return AppConfig.baseUrl + ((PopupEntity) item).getImage();
        }
    }
}
