// Stand-in for androidx.appcompat.app.ToolbarActionBar's menu clicker under the name the app uses:
// target is the action bar (j.A_2); a clicked toolbar item goes to its window callback as an
// options-panel (feature 0) item.
package app.dialog2;

import android.view.MenuItem;

import j.A_2;
import p.Q0_2;

public class HealthDialogClickListener implements Q0_2 {
    public final Object target;

    public HealthDialogClickListener(Object target) {
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return ((A_2) target).b.a.onMenuItemSelected(0, item);
    }
}
