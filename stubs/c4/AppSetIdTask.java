// Stand-in for the play-services-tasks Task under a cleaner name (the task of an app set ID request);
// the same task class as c4.o_2.
package c4;

public class AppSetIdTask extends o_2<Object> {
}
