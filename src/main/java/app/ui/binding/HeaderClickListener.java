/*
 * Forwards each click, with its view, to target.openVipPage; target must be set first.
 */
package app.ui.binding;

public final class HeaderClickListener implements android.view.View.OnClickListener{
    public app.notes.NoteEditViewModel target;

    @Override
    public void onClick(android.view.View arg0) {
        this.target.openVipPage(arg0);
    }
}
