/*
 * Click listener that switches a CalendarEventItem's view mode to the number stored as the clicked
 * view's tag. It notifies fields 201 and 202 only when the mode actually changes.
 */
package app.ui.binding;

import android.view.View;

import app.calendar.CalendarEventItem;

public final class PetClickHandler2 implements View.OnClickListener {
   public CalendarEventItem selector;

   @Override
   public void onClick(View view) {
      CalendarEventItem selector = this.selector;
      // The tag must be a numeric String; any other tag makes this line throw.
      int mode = Integer.parseInt((String) view.getTag());
      if (mode != selector.viewMode) {
         selector.viewMode = mode;
         selector.notifyChange(201);
         selector.notifyChange(202);
      }
   }
}
