// Stand-in for androidx.core.view.OnApplyWindowInsetsListener under its R8 name: k = 
// onApplyWindowInsets; the real listener call is handed on.
package U;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface q_2 extends OnApplyWindowInsetsListener {

    w0_2 k(View v, w0_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return k(v, new w0_2(insets)).b;
    }
}
