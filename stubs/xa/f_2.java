// Stand-in for javax.inject.Provider under its R8 name: get() supplies the instance.
package xa;

import javax.inject.Provider;

public interface f_2 extends Provider {
}
