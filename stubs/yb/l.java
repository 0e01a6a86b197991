// Stand-in for kotlin.jvm.functions.Function1 under its R8 name: implementers' invoke(Object) is Function1.invoke.
package yb;

import kotlin.jvm.functions.Function1;

public interface l extends Function1 {
}
