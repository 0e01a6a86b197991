/*
 * Forwards each click, with its view, to dispatchClick on the FamilyMemberHolder in actionHandler,
 * which must be assigned before the first click.
 */
package app.ui.binding;

import android.view.View;

import app.family.FamilyMemberHolder;

public final class ActionClickListener3 implements View.OnClickListener
{
    public FamilyMemberHolder actionHandler;


    public ActionClickListener3()
    {
        super();
    }

    @Override
    public void onClick(View v)
    {
        this.actionHandler.dispatchClick(v);
    }
}
