// Stand-in for androidx.appcompat.app.ActionBar under its R8 name, wrapping the served action bar:
// o is setDisplayShowTitleEnabled, n is setDisplayHomeAsUpEnabled.
package Q3;

import androidx.appcompat.app.ActionBar;

public final class g_2 {
    public final ActionBar actionBar;

    public g_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void o(boolean showTitle) {
        actionBar.setDisplayShowTitleEnabled(showTitle);
    }

    public void n(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
