/*
 * An RxJava Consumer whose accept takes one raw Object.
 */
package callbacks;

/**
 * Takes one value.
 */
public interface Consumer2 extends io.reactivex.functions.Consumer {
    void accept(Object value) throws Exception;
}
