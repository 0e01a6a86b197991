// Stand-in for the play-services-tasks TaskCompletionSource under a cleaner name (see c4.h_2).
package tasks;

public class CompletionSource<T> extends c4.h_2<T> {
}
