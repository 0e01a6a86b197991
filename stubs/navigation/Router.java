// Stand-in for a Navigation UI holder of the NavController under a cleaner name: router = the
// real androidx.navigation.NavController it navigates with.
package navigation;

import androidx.navigation.NavController;

public class Router {

    public final NavController router;

    public Router(NavController router) {
        this.router = router;
    }
}
