// Stand-in for the inset state of androidx.appcompat.app.AppCompatDelegateImpl (package-private
// in the library) under a cleaner name: subDecor = the decor content, actionModeView = the action
// mode bar, statusGuard = the view drawn behind the status bar over an action mode (made on
// demand), tempRect1/2 = reused rects, overlayActionMode = the action mode overlays the content.
package app.compat;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class ActionBarHost {

    public final Context context;
    public final ViewGroup subDecor;
    public View actionModeView;
    public View statusGuard;
    public Rect tempRect1;
    public Rect tempRect2;
    public boolean overlayActionMode;

    public ActionBarHost(Context context, ViewGroup subDecor) {
        this.context = context;
        this.subDecor = subDecor;
    }
}
