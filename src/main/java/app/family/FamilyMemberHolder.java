/*
 * Wraps a family member item and its click listener by passing both unchanged to ClickableItem.
 */
package app.family;

import app.paging.ui.ClickableItem;
import app.paging.ui.ItemClickListener;

public final class FamilyMemberHolder extends ClickableItem {
   public FamilyMemberHolder(Object item, ItemClickListener itemClickListener) {
      super(item, itemClickListener);
   }
}
