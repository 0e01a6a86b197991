/*
 * Base for a layout with three text views whose content comes from seven bindable values: two
 * drawables, four strings and a color. Each value has a field and an abstract setter, so a
 * concrete subclass decides how storing a value triggers a rebind. The parent constructor is given
 * 0.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;

public abstract class TextStateBinding extends BindingUtil2 {
   public final AppCompatTextView titleView;
   public final AppCompatTextView subtitleView;
   public final AppCompatTextView footerView;
   public Drawable startIcon;
   public String primaryText;
   public String secondaryText;
   public Drawable endIcon;
   public String tertiaryText;
   public String hint;
   public Integer textColor;

   public TextStateBinding(DataBindingComponent component, View root, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView footerView) {
      super(0, root, component);
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.footerView = footerView;
   }

   public abstract void setStartIcon(Drawable icon);

   public abstract void setPrimaryText(String text);

   public abstract void setSecondaryText(String text);

   public abstract void setEndIcon(Drawable icon);

   public abstract void setTertiaryText(String text);

   public abstract void setHint(String text);

   /**
    * Takes an Integer, so callers may pass null.
    */
   public abstract void setTextColor(Integer color);
}
