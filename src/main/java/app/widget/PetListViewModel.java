/*
 * An empty subclass of PetSelectionFragment; the configure click handler casts the activity's view
 * model to it.
 */
package app.widget;

import app.pets.PetSelectionFragment;

public class PetListViewModel extends PetSelectionFragment {
}
