// Stand-in for androidx.appcompat.widget.Toolbar.OnMenuItemClickListener under its R8 name.
package p;

import androidx.appcompat.widget.Toolbar;

public interface Q0_2 extends Toolbar.OnMenuItemClickListener {
}
