// Stand-in for javax.inject.Provider under an R8 name (the event store's package-name provider).
package gb;

import javax.inject.Provider;

public interface a_2 extends Provider {
}
