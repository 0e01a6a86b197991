// Stand-in for kotlin.jvm.functions.Function0 under a cleaner name.
package lambdas;

import kotlin.jvm.functions.Function0;

public interface Lambda0 extends Function0 {
}
