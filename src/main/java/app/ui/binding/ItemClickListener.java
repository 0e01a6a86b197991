/*
 * Forwards each click, with its view, to target.dispatchClick; target must be set first.
 */
package app.ui.binding;

public final class ItemClickListener implements android.view.View.OnClickListener{
    public app.home2.BannerClickHandler target;

    @Override
    public void onClick(android.view.View arg0) {
        this.target.dispatchClick(arg0);
    }
}
