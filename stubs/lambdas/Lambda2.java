// Stand-in for kotlin.jvm.functions.Function2 under a cleaner name.
package lambdas;

import kotlin.jvm.functions.Function2;

public interface Lambda2 extends Function2 {
}
