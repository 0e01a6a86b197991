// Stand-in for androidx.navigation.ui.NavigationUI's destination match under its R8 name
// (a = whether the destination or one of its parent graphs has the given id).
package P3;

import androidx.navigation.NavDestination;

public final class m0_2 {

    private m0_2() {
    }

    public static boolean a(int destId, NavDestination destination) {
        for (NavDestination current = destination; current != null; current = current.getParent()) {
            if (current.getId() == destId) {
                return true;
            }
        }
        return false;
    }
}
