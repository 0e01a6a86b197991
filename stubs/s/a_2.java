// Stand-in for androidx.arch.core.util.Function under its R8 name; apply is the real method.
package s;

public interface a_2<I, O> extends androidx.arch.core.util.Function<I, O> {
}
