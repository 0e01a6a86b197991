// Stand-in for the play-services-tasks Task under a cleaner name; the same task class as c4.o_2
// (a real com.google.android.gms.tasks.Task).
package tasks;

public class AppSetIdTask<T> extends c4.o_2<T> {
}
