// Stand-in for androidx.appcompat.app.ToolbarActionBar (served; restricted to the library) under the name the
// merged runnable uses: SwitchTask kind 21 rebuilds the toolbar's menu through the window callback.
package app.toolbar;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarDelegate {
    public final Toolbar toolbar;
    public final Window.Callback windowCallback;

    public ToolbarDelegate(Toolbar toolbar, Window.Callback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
    }

    public Menu obtainMenu() {
        return toolbar.getMenu();
    }
}
