// Stand-in for androidx.appcompat.view.menu.MenuBuilder under its R8 name.
package o;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class k extends MenuBuilder {

    public k(Context context) {
        super(context);
    }
}
