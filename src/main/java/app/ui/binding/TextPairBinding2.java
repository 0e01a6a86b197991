/*
 * Abstract base for a layout of three text views and two string variables. Subclasses supply the
 * two setters for those strings.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;

public abstract class TextPairBinding2 extends BindingUtil2 {

   public final AppCompatTextView titleText;

   public final AppCompatTextView subtitleText;

   public final AppCompatTextView tertiaryText;

   public String primaryText;

   public String secondaryText;

   public abstract void setPrimaryText(String str);

   public abstract void setSecondaryText(String str);

   public TextPairBinding2(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        // Passes 0 to the base, where the other bindings in this package pass 1 or 3.
        super(0, view, dataBindingComponent);
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.tertiaryText = appCompatTextView3;
    }
}
