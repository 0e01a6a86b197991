/*
 * List item that publishPets fills with one selected pet and its click listener.
 */
package app.gartavio;

import app.paging.ui.ClickableItem;

public final class WalkPetItem extends ClickableItem {
}
