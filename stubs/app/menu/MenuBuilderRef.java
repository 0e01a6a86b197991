// Stand-in for androidx.appcompat.view.menu.MenuBuilder under a cleaner name.
package app.menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class MenuBuilderRef extends MenuBuilder {

    public MenuBuilderRef(Context context) {
        super(context);
    }
}
