/*
 * Toolbar callbacks; MultiAnimatorListener mode 0 chooses among the first four by the view's tag.
 */
package app.ui;

import android.view.View;

public interface ToolBarListener {

    void onFilter(View view);

    void onSticker(View view);

    void onText(View view);

    void onCrop(View view);

    void onClose(View view);
}
