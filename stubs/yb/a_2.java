// Stand-in for kotlin.jvm.functions.Function0 under its R8 name: implementers' invoke() is Function0.invoke.
package yb;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0 {
}
