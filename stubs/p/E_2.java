// Stand-in for androidx.appcompat.widget.AppCompatSpinner.DropdownPopup (package-private in the
// library) under its R8 name: c0 = the spinner it drops from, a0 = the spinner's visible rect,
// s() = computeContentWidth, a() = isShowing, n(dir, align) = show with the spinner's text
// direction and alignment, which keeps it placed (GlobalLayoutHandler kind 8) while it shows.
package p;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;

import app.share.GlobalLayoutHandler;

public class E_2 extends u0_2 {

    public final Spinner c0;
    public final Rect a0 = new Rect();

    public E_2(Context context, Spinner spinner) {
        super(context);
        this.c0 = spinner;
        setAnchorView(spinner);
        setModal(true);
    }

    public boolean a() {
        return isShowing();
    }

    /** The list is as wide as the spinner's content area. */
    public void s() {
        setContentWidth(c0.getWidth() - c0.getPaddingLeft() - c0.getPaddingRight());
    }

    public void n(int textDirection, int textAlignment) {
        boolean wasShowing = isShowing();
        s();
        setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        show();
        ListView listView = getListView();
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setTextDirection(textDirection);
        listView.setTextAlignment(textAlignment);
        setSelection(c0.getSelectedItemPosition());
        if (wasShowing) {
            return;
        }
        ViewTreeObserver observer = c0.getViewTreeObserver();
        if (observer != null) {
            final GlobalLayoutHandler layoutListener = new GlobalLayoutHandler(this, 8);
            observer.addOnGlobalLayoutListener(layoutListener);
            setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ViewTreeObserver current = c0.getViewTreeObserver();
                    if (current != null) {
                        current.removeOnGlobalLayoutListener(layoutListener);
                    }
                }
            });
        }
    }
}
