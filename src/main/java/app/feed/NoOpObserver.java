/*
 * Declares an empty subclass of ClickableItem that adds no members or behavior.
 */
package app.feed;

import app.paging.ui.ClickableItem;

public final class NoOpObserver extends ClickableItem {
}
