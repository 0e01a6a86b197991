// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup's tree-observer state under a
// cleaner name, on its R8 stand-in o.e_2: viewTreeObserver = the anchor's observer the layout
// listener was added to, globalLayoutListener = the listener keeping the menus placed
// (GlobalLayoutHandler kind 5).
package menupopup;

import android.view.ViewTreeObserver;

import app.share.GlobalLayoutHandler;

public class LayoutObserverHolder extends o.e_2 {

    public ViewTreeObserver viewTreeObserver;
    public final GlobalLayoutHandler globalLayoutListener = new GlobalLayoutHandler(this, 5);
}
