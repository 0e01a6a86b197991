package tasks;

/**
 * The finished task handed to a CompletionListener.
 */
public class Outcome<T> extends c4.o_2<T> {
}
