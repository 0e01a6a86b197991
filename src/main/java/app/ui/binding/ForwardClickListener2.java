/*
 * Forwards every click, with its view, to the WalkRankItem in target, which must be set before the
 * first click.
 */
package app.ui.binding;

import android.view.View;

import walk.WalkRankItem;

public final class ForwardClickListener2 implements View.OnClickListener {
    public WalkRankItem target;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.target.onClick(view);
    }
}
