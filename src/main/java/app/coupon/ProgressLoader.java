/*
 * A placeholder list item whose getKind returns 100.
 */
package app.coupon;

import app.ui.list.PlaceholderItem;

public final class ProgressLoader extends PlaceholderItem {


    public ProgressLoader(String s) {
        super(s);
    }

    @Override
    public final int getKind() {
        return 100;
    }



}
