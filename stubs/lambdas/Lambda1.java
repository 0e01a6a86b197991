// Stand-in for kotlin.jvm.functions.Function1 under a cleaner name.
package lambdas;

import kotlin.jvm.functions.Function1;

public interface Lambda1 extends Function1 {
}
