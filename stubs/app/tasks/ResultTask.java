// Stand-in for the play-services-tasks Task under a cleaner name (the result of a success
// continuation); the same task class as c4.o_2.
package app.tasks;

public class ResultTask<T> extends c4.o_2<T> {
}
