/*
 * Abstract data-binding holder for a bar with three image icons, two text views and a divider
 * view, plus a DialogParams model slot. The constructor only stores the views it is given, leaving
 * any update logic to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.share.DialogParams;

public abstract class ActionBarBinding extends e0.n_2 {
    public final AppCompatImageView actionIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView backIcon;
    public final AppCompatTextView countText;
    public final AppCompatTextView labelText;
    public final View divider;

    /**
     * The constructor does not set this field, so it stays null until it is assigned from outside.
     */
    public DialogParams contentModel;

    public ActionBarBinding(e0.d_2 _bindingComponent, View _root,
                            AppCompatImageView iconStar, AppCompatImageView iconShare,
                            AppCompatImageView iconBack, AppCompatTextView btnBad, AppCompatTextView btnGood, View btnWorse) {
        super(1, _root, _bindingComponent);
        this.actionIcon = iconStar;
        this.shareIcon = iconShare;
        this.backIcon = iconBack;
        this.countText = btnBad;
        this.labelText = btnGood;
        this.divider = btnWorse;
    }

}
