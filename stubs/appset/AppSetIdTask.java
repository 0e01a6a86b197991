// Stand-in for the play-services-tasks Task under a cleaner name (the task of a cancellation token
// source); the same task class as c4.o_2.
package appset;

public class AppSetIdTask<T> extends c4.o_2<T> {
}
