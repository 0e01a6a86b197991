/*
 * Forwards each click, with its view, to target.openFansList; target must be set first.
 */
package app.ui.binding;

public final class FooterClickListener implements android.view.View.OnClickListener{
    public app.detail.UserProfileViewModel target;

    @Override
    public void onClick(android.view.View arg0) {
        this.target.openFansList(arg0);
    }
}
