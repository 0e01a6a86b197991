/*
 * Holds one int value for a ValueHolder and keeps two fixed tables of resource ids for the theme
 * choices.
 */
package app.ui4;

import app.model2.ValueHolder;

public final class ThemeOption implements ValueHolder {
   /**
    * Both tables hold nine entries, so one index selects a matching title and icon.
    */
   public static final Integer[] ICON_RES_IDS;
   public static final Integer[] TITLE_RES_IDS;
   public int value;

   static {
      TITLE_RES_IDS = new Integer[]{2132017384, 2132017379, 2132017381, 2132017383, 2132017380, 2132017385, 2132017386, 2132017387, 2132017382};
      ICON_RES_IDS = new Integer[]{2131231348, 2131231306, 2131231325, 2131231332, 2131231312, 2131231351, 2131231363, 2131231387, 2131231330};
   }

  @Override
  public final Object getValue() {
    return value;
  }
}
