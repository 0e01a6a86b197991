// Stand-in for androidx.appcompat.view.menu.StandardMenuPopup's tree-observer state under a
// cleaner name, on its R8 stand-in o.A_2: viewTreeObserver = the anchor's observer the layout
// listener was added to, globalLayoutListener = the listener keeping the menu placed
// (GlobalLayoutHandler kind 6).
package menupopup;

import android.view.ViewTreeObserver;

import app.share.GlobalLayoutHandler;

import p.u0_2;

public class LayoutObserverDelegate extends o.A_2 {

    public ViewTreeObserver viewTreeObserver;
    public final GlobalLayoutHandler globalLayoutListener = new GlobalLayoutHandler(this, 6);

    public LayoutObserverDelegate(u0_2 window) {
        super(window);
    }
}
