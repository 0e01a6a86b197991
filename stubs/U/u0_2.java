// Stand-in for androidx.core.view.WindowInsetsCompat.Impl under its R8 name: m() = isConsumed.
package U;

import androidx.core.view.WindowInsetsCompat;

public final class u0_2 {

    private final WindowInsetsCompat insets;

    u0_2(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public boolean m() {
        return insets.isConsumed();
    }
}
