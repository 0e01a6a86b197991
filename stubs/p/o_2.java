// Stand-in for androidx.appcompat.widget.ActionMenuView.OnMenuItemClickListener under its R8 name.
package p;

import androidx.appcompat.widget.ActionMenuView;

public interface o_2 extends ActionMenuView.OnMenuItemClickListener {
}
