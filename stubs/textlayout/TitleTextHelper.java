// Stand-in for Material's CollapsingTextHelper as the app's merged font callback sees it: the served
// helper (final, so held), plus the check whether a loaded font changes the collapsed title.
package textlayout;

import android.graphics.Typeface;
import android.view.View;

import com.google.android.material.internal.CollapsingTextHelper;

public class TitleTextHelper {

    public final CollapsingTextHelper helper;

    private Typeface collapsedTypeface;

    public TitleTextHelper(View view) {
        this.helper = new CollapsingTextHelper(view);
    }

    /** Takes the typeface for the collapsed title; true when it differs from the one in use. */
    public boolean updateTypeface(Typeface typeface) {
        if (typeface == collapsedTypeface) {
            return false;
        }
        collapsedTypeface = typeface;
        helper.setCollapsedTypeface(typeface);
        return true;
    }

    public void recalculate(boolean force) {
        helper.recalculate(force);
    }
}
