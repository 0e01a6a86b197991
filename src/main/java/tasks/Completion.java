package tasks;

/**
 * The completion side of a remote call: setResult finishes the caller's task (see c4.h_2).
 */
public class Completion<T> extends c4.h_2<T> {
}
