// Stand-in for the androidx.navigation lambda under an R8 name used by NavGraph.findStartDestination: z maps a
// destination to the start destination of the graph it is, or null.
package A0;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1<NavDestination, NavDestination> {
    public static final b_2 z = new b_2();

    @Override
    public NavDestination invoke(NavDestination destination) {
        if (destination instanceof NavGraph) {
            NavGraph graph = (NavGraph) destination;
            return graph.findNode(graph.getStartDestinationId());
        }
        return null;
    }
}
