// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener under its R8 name: j gets the
// view, the insets and a copy of the view's initial relative padding (W2.m_2).
package u4;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

public interface o_2 extends ViewUtils.OnApplyWindowInsetsListener {
    WindowInsetsCompat j(View view, WindowInsetsCompat insets, W2.m_2 initialPadding);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        return j(view, insets, new W2.m_2(initialPadding));
    }
}
