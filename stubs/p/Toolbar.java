// Stand-in for androidx.appcompat.widget.Toolbar under its R8 package: f0 = its menu host, whose p_3
// lists the menu providers added to the toolbar, and h0 = its item click listener; both recorded from
// the public methods (the library keeps them private).
package p;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.MenuProvider;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public final MenuHost f0 = new MenuHost();
    public Q0_2 h0;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        super.setOnMenuItemClickListener(listener);
        h0 = listener instanceof Q0_2 ? (Q0_2) listener : null;
    }

    @Override
    public void addMenuProvider(MenuProvider provider) {
        super.addMenuProvider(provider);
        f0.p_3.add(provider);
    }

    @Override
    public void removeMenuProvider(MenuProvider provider) {
        super.removeMenuProvider(provider);
        f0.p_3.remove(provider);
    }

    /** Stand-in for androidx.core.view.MenuHostHelper: p_3 = the menu providers, in order added. */
    public static final class MenuHost {
        public final CopyOnWriteArrayList<MenuProvider> p_3 = new CopyOnWriteArrayList<>();
    }
}
