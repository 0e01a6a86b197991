// Stand-in for the play-services-tasks Continuation under its R8 name (m = then).
package c4;

public interface a_2<T, R> {
    R m(o_2<T> task) throws Exception;
}
