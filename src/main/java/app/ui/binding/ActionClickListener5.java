/*
 * Forwards each click, with its view, to target.onItemClick; target must be assigned before any
 * click.
 */
package app.ui.binding;

public final class ActionClickListener5 implements android.view.View.OnClickListener{
    public app.detail.PostViewModel target;

    @Override
    public void onClick(android.view.View arg0) {
        this.target.onItemClick(arg0);
    }
}
