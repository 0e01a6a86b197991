// Stand-in for androidx.appcompat.widget.ActionMenuView under its R8 package: W = its item click
// listener and R = its menu builder callback, recorded from the public setters (the library keeps
// both private).
package p;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import o.i_2;

public class ActionMenuView extends androidx.appcompat.widget.ActionMenuView {
    public o_2 W;
    public i_2 R;

    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        super.setOnMenuItemClickListener(listener);
        W = listener instanceof o_2 ? (o_2) listener : null;
    }

    @Override
    public void setMenuCallbacks(MenuPresenter.Callback presenterCallback, MenuBuilder.Callback menuCallback) {
        super.setMenuCallbacks(presenterCallback, menuCallback);
        R = menuCallback instanceof i_2 ? (i_2) menuCallback : null;
    }
}
