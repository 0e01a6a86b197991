/*
 * Forwards each click, with its view, to toggleLike on the PostItem in modelHandler, which must be
 * set first.
 */
package app.ui.binding;

import android.view.View;

import app.ui3.PostItem;

public final class ModelClickListener implements View.OnClickListener
{
    public PostItem modelHandler;


    public ModelClickListener()
    {
        super();
    }

    @Override
    public void onClick(View v)
    {
        this.modelHandler.toggleLike(v);
    }
}
