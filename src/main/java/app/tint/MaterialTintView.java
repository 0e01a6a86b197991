/*
 * A checkbox that can tint its button with colors taken from three theme attributes. The tint list
 * is built on first use and then cached, pairing each entry of CHECKED_STATES with one layered
 * color. setUseMaterialThemeColors applies or clears that tint. onAttachedToWindow re-applies it
 * when the flag is set and the button has no tint yet.
 */
package app.tint;

import app.compat.ButtonTints;
import app.view.ThemeColors;
import app.widget.TintableCheckBox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

public final class MaterialTintView extends TintableCheckBox
{
   /**
    * Filled by the first request for theme colors and reused afterwards; the colors are not
    * re-resolved later.
    */
   public ColorStateList materialTintList;

   // Enabled/disabled combined with checked/unchecked, in the order the tint colors are built
   public static final int[][] CHECKED_STATES = {{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};

   /**
    * Stays false unless setUseMaterialThemeColors turns it on.
    */
   public boolean useMaterialThemeColors = false;

   public MaterialTintView(Context context, AttributeSet attrs)
   {
      super(context, attrs);
   }

   private ColorStateList getMaterialThemeColorsTintList()
   {
      if (this.materialTintList == null)
      {
         // One color per state set, so the arrays passed to ColorStateList line up index by index.
         int[] colors = new int[CHECKED_STATES.length];
         int colorControlActivated = ThemeColors.resolve(this, 2130968855);
         int colorSurface = ThemeColors.resolve(this, 2130968874);
         int colorOnSurface = ThemeColors.resolve(this, 2130968897);
         // Index 0 is enabled and checked, 1 is enabled and unchecked, and 2 and 3 are disabled;
         // the two disabled states share the same 0.38 layer, so checked and unchecked look alike
         // there.
         colors[0] = ThemeColors.layer(1.0F, colorOnSurface, colorControlActivated);
         colors[1] = ThemeColors.layer(0.54F, colorOnSurface, colorSurface);
         colors[2] = ThemeColors.layer(0.38F, colorOnSurface, colorSurface);
         colors[3] = ThemeColors.layer(0.38F, colorOnSurface, colorSurface);
         this.materialTintList = new ColorStateList(CHECKED_STATES, colors);
      }

      return this.materialTintList;
   }

   @Override
   public final void onAttachedToWindow()
   {
      super.onAttachedToWindow();
      // Skipped when a tint is already present, so a tint set by other code before attaching is
      // kept.
      if (this.useMaterialThemeColors && ButtonTints.getTint(this) == null)
      {
         this.setUseMaterialThemeColors(true);
      }
   }

   public void setUseMaterialThemeColors(boolean useThemeColors)
   {
      this.useMaterialThemeColors = useThemeColors;
      if (useThemeColors)
      {
         ButtonTints.setTint(this, this.getMaterialThemeColorsTintList());
      }
      else
      {
         // Turning the flag off clears the button tint entirely rather than restoring an earlier
         // one.
         ButtonTints.setTint(this, null);
      }

   }
}
