// Stand-in for the play-services-tasks TaskCompletionSource under a cleaner name (see c4.h_2).
package app.tasks;

public class TaskCompletionHolder<T> extends c4.h_2<T> {
}
